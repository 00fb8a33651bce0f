/*
 * Wires CalendarFragment into dagger.android. Its subcomponent factory goes into the multibound
 * map keyed by CalendarFragment.class, and the subcomponent, declared as a child through @Module,
 * injects the fragment's fields from the parent graph.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.CalendarFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCalendarFragment {
  private FragmentBuildersModule_ContributeCalendarFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own, so it sees only bindings inherited from its
   * parent.
   */
  @Subcomponent
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
