/*
 * Lets EventFragment be injected. The subcomponent declared below is attached to the installing
 * component, and its Factory is bound into the AndroidInjector factory map under the EventFragment
 * class key.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.EventFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeEventFragment {
  private FragmentBuildersModule_ContributeEventFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventFragmentSubcomponent extends AndroidInjector<EventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventFragment> {}
  }
}
