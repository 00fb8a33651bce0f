/*
 * Registers RaceFragment with dagger.android. The subcomponent's Factory is contributed, keyed by
 * RaceFragment.class, to the map that the injection lookup consults. The subcomponent becomes a
 * child of the component installing this module.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.RaceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeRaceFragment {
  private FragmentBuildersModule_ContributeRaceFragment() {}

  /**
   * Two map entries with the same class key would be rejected as a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(RaceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RaceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RaceFragmentSubcomponent extends AndroidInjector<RaceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaceFragment> {}
  }
}
