/*
 * Gives EventActivity its own injection subcomponent. The subcomponent's Factory is bound into the
 * AndroidInjector factory map under EventActivity.class. Because the subcomponent installs
 * FragmentBuildersModule, the fragments listed there are injected from a graph beneath this
 * activity.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.EventActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityModule_ContributeEventActivity.EventActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeEventActivity {
  private MainActivityModule_ContributeEventActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventActivitySubcomponent.Factory builder);

  /**
   * Installing FragmentBuildersModule here nests every fragment subcomponent under the activity's
   * subcomponent.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface EventActivitySubcomponent extends AndroidInjector<EventActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventActivity> {}
  }
}
