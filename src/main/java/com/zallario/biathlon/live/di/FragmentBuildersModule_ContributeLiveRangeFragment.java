/*
 * Makes LiveRangeFragment injectable through dagger.android. This module attaches a
 * LiveRangeFragment subcomponent to whatever component installs it, and puts that subcomponent's
 * Factory into the factory map under LiveRangeFragment.class.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.LiveRangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLiveRangeFragment {
  private FragmentBuildersModule_ContributeLiveRangeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LiveRangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveRangeFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so injected fields must be satisfiable from bindings in parent
   * components.
   */
  @Subcomponent
  public interface LiveRangeFragmentSubcomponent extends AndroidInjector<LiveRangeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveRangeFragment> {}
  }
}
