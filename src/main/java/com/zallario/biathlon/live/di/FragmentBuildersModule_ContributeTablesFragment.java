/*
 * Wires TablesFragment into dagger.android. A TablesFragment subcomponent is attached to the
 * installing component, and its Factory is entered into the AndroidInjector factory map keyed by
 * TablesFragment.class.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.TablesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeTablesFragment {
  private FragmentBuildersModule_ContributeTablesFragment() {}

  /**
   * The key is TablesFragment, distinct from the TableFragment entry, so each class gets its own
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(TablesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TablesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TablesFragmentSubcomponent extends AndroidInjector<TablesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TablesFragment> {}
  }
}
