/*
 * Registers member injection for AnalysFragment. The @Binds @IntoMap method places this
 * subcomponent's factory in the AndroidInjector factory map under AnalysFragment.class. Listing
 * the subcomponent in @Module makes it a child of any component that installs this module.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.AnalysFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAnalysFragment {
  private FragmentBuildersModule_ContributeAnalysFragment() {}

  /**
   * The class key must match the fragment's runtime class, because the injector is looked up by
   * that class.
   */
  @Binds
  @IntoMap
  @ClassKey(AnalysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnalysFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AnalysFragmentSubcomponent extends AndroidInjector<AnalysFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnalysFragment> {}
  }
}
