/*
 * Adds TableActivity to dagger.android injection. Its subcomponent is a child of the installing
 * component, and its Factory is keyed by TableActivity.class. Fragment injectors from
 * FragmentBuildersModule are available inside this subcomponent.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.TableActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityModule_ContributeTableActivity.TableActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeTableActivity {
  private MainActivityModule_ContributeTableActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TableActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TableActivitySubcomponent.Factory builder);

  /**
   * Without this module, fragments hosted in TableActivity would find no injector factory in this
   * subcomponent.
   */
  @Subcomponent(
      modules = FragmentBuildersModule.class
  )
  public interface TableActivitySubcomponent extends AndroidInjector<TableActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TableActivity> {}
  }
}
