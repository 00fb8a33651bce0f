/*
 * Supplies an injector for SettingsActivity through dagger.android. Its subcomponent Factory goes
 * into the class-keyed factory map. The subcomponent also installs FragmentBuildersModule, so
 * fragments shown in this activity can resolve their injector factories from its graph.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeSettingsActivity {
  private MainActivityModule_ContributeSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

  /**
   * Each activity installing FragmentBuildersModule gets its own copy of the fragment
   * subcomponents.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
