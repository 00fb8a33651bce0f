/*
 * Stand-in for dagger.android.support.AndroidSupportInjectionModule of dagger-android-support,
 * whose served builds know only the old support-library Fragment. Fragment injectors are bound
 * through the same maps as every other Android type, so this module only includes
 * AndroidInjectionModule.
 */
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {

    private AndroidSupportInjectionModule() {
    }
}
