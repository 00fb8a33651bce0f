/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory and contributes each listed ViewModel to
 * a multibound map keyed by its class through @ViewModelKey. Dagger merges the @IntoMap entries
 * into a single map that can be injected as ViewModel values or as Provider values. Adding a
 * ViewModel means adding a binding here; a class key used twice fails the build as a duplicate map
 * key.
 */
package com.zallario.biathlon.live.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.viewmodels.AnalyticsViewModel;
import com.zallario.biathlon.live.viewmodels.AthletesViewModel;
import com.zallario.biathlon.live.viewmodels.ConfigViewModel;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.EventsViewModel;
import com.zallario.biathlon.live.viewmodels.FCMViewModel;
import com.zallario.biathlon.live.viewmodels.IntermediatesViewModel;
import com.zallario.biathlon.live.viewmodels.MainViewModel;
import com.zallario.biathlon.live.viewmodels.RaceViewModel;
import com.zallario.biathlon.live.viewmodels.TableRowViewModel;
import com.zallario.biathlon.live.viewmodels.TablesViewModel;
import com.zallario.biathlon.live.viewmodels.UnitViewModel;
import com.zallario.biathlon.live.viewmodels.ViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@Module
abstract class ViewModelModule {

    /**
     * Any request for ViewModelProvider.Factory receives the injected ViewModelFactory, and this
     * binding carries no scope of its own.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);


    @Binds
    @IntoMap
    @Singleton
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    /**
     * CupViewModel gets the same singleton scope, so each reader of the map sees one shared
     * instance.
     */
    @Binds
    @IntoMap
    @Singleton
    @ViewModelKey(CupViewModel.class)
    abstract ViewModel bindCupViewModel(CupViewModel viewModel);

    /**
     * This binding and those below carry no scope here, so whether an instance is shared depends
     * on how each class's own binding is scoped.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FCMViewModel.class)
    abstract ViewModel bindFCMViewModel(FCMViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(EventsViewModel.class)
    abstract ViewModel bindEventsViewModel(EventsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TableRowViewModel.class)
    abstract ViewModel bindTableRowViewModel(TableRowViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RaceViewModel.class)
    abstract ViewModel bindRaceViewModel(RaceViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AnalyticsViewModel.class)
    abstract ViewModel bindAnalyticsViewModel(AnalyticsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UnitViewModel.class)
    abstract ViewModel bindUnitViewModel(UnitViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TablesViewModel.class)
    abstract ViewModel bindTablesViewModel(TablesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AthletesViewModel.class)
    abstract ViewModel bindAthletesViewModel(AthletesViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(IntermediatesViewModel.class)
    abstract ViewModel bindIntermediatesViewModel(IntermediatesViewModel viewModel);

    /**
     * The key must name the bound class itself, or a lookup by the real class will find nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConfigViewModel.class)
    abstract ViewModel bindConfigViewModel(ConfigViewModel viewModel);

}
