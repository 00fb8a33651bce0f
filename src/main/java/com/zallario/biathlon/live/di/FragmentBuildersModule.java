/*
 * Lists the fragments that can receive members injection through dagger.android. For each abstract
 * method marked @ContributesAndroidInjector, Dagger builds a subcomponent and an injector factory
 * for the returned fragment type, keyed by that class. The methods have no bodies and are never
 * called. The activity subcomponents in the MainActivityModule_ classes install this module, so
 * these fragments are injected inside those activities' graphs.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.fragments.AnalysFragment;
import com.zallario.biathlon.live.ui.fragments.CalendarFragment;
import com.zallario.biathlon.live.ui.fragments.EventFragment;
import com.zallario.biathlon.live.ui.fragments.LiveRangeFragment;
import com.zallario.biathlon.live.ui.fragments.RaceFragment;
import com.zallario.biathlon.live.ui.fragments.SettingsFragment;
import com.zallario.biathlon.live.ui.fragments.TableFragment;
import com.zallario.biathlon.live.ui.fragments.TablesFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {

    /**
     * A fragment type left out of this list has no bound injector factory, so asking to inject it
     * fails at runtime.
     */
    @ContributesAndroidInjector
    abstract CalendarFragment contributeCalendarFragment();

    @ContributesAndroidInjector
    abstract TablesFragment contributeTablesFragment();

    @ContributesAndroidInjector
    abstract EventFragment contributeEventFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();

    @ContributesAndroidInjector
    abstract TableFragment contributeTableFragment();

    @ContributesAndroidInjector
    abstract RaceFragment contributeRaceFragment();

    @ContributesAndroidInjector
    abstract AnalysFragment contributeAnalysFragment();

    @ContributesAndroidInjector
    abstract LiveRangeFragment contributeLiveRangeFragment();

}
