/*
 * Provides the injector for TableFragment. Its subcomponent is declared a child of the installing
 * component, and the subcomponent's Factory is multibound into the class-keyed map that
 * dagger.android reads when injecting.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.TableFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeTableFragment {
  private FragmentBuildersModule_ContributeTableFragment() {}

  /**
   * The abstract method is never called; Dagger reads only its annotations and types.
   */
  @Binds
  @IntoMap
  @ClassKey(TableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TableFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TableFragmentSubcomponent extends AndroidInjector<TableFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TableFragment> {}
  }
}
