/*
 * Builds the app's dependency graph and hands objects to the application, its four activity types
 * and its eight fragment types through dagger.android injectors. The Builder takes the
 * Application, creates an AppModule, and the constructor runs initialize, which wires every
 * provider once in dependency order; DoubleCheck wrappers make the database, each DAO, the
 * executors, web service, repositories, network service, SKU holder and ViewModelFactory single
 * per component. AppApplication receives an activity injector keyed by activity class, and each
 * injected activity gets its own subcomponent that sets base-activity members first, then its own,
 * and supplies a fragment injector. Fragment subcomponents are built per fragment and pull the
 * shared executors and ViewModelFactory from the outer component. The ViewModelFactory gets a map
 * of twelve ViewModel providers: ten build a new ViewModel on each get(), while MainViewModel and
 * CupViewModel are cached.
 */
package com.zallario.biathlon.live.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.AppApplication;
import com.zallario.biathlon.live.AppApplication_MembersInjector;
import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.AppExecutors_Factory;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.billing.AppSKU;
import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.AnalysDao;
import com.zallario.biathlon.live.db.dao.AthleteDao;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.db.dao.EventDao;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;
import com.zallario.biathlon.live.db.dao.RaceDao;
import com.zallario.biathlon.live.db.dao.SeasonDao;
import com.zallario.biathlon.live.db.dao.TableDao;
import com.zallario.biathlon.live.db.dao.TableRowDao;
import com.zallario.biathlon.live.db.dao.UnitDao;
import com.zallario.biathlon.live.db.dao.config.AppConfigDao;
import com.zallario.biathlon.live.repository.AnalysisRepo_Factory;
import com.zallario.biathlon.live.repository.AthleteInfoRepo_Factory;
import com.zallario.biathlon.live.repository.AthletesRepo_Factory;
import com.zallario.biathlon.live.repository.ConfigRepo_Factory;
import com.zallario.biathlon.live.repository.EventsRepo_Factory;
import com.zallario.biathlon.live.repository.GlobalIncrementsRepo;
import com.zallario.biathlon.live.repository.GlobalIncrementsRepo_Factory;
import com.zallario.biathlon.live.repository.IncrementRepo;
import com.zallario.biathlon.live.repository.IncrementRepo_Factory;
import com.zallario.biathlon.live.repository.LiveRangeRepo_Factory;
import com.zallario.biathlon.live.repository.RacesRepo_Factory;
import com.zallario.biathlon.live.repository.SeasonsRepo_Factory;
import com.zallario.biathlon.live.repository.TableRepo_Factory;
import com.zallario.biathlon.live.repository.TableRowRepo_Factory;
import com.zallario.biathlon.live.repository.UnitRepo_Factory;
import com.zallario.biathlon.live.ui.AdsActivity_MembersInjector;
import com.zallario.biathlon.live.ui.BaseActivity_MembersInjector;
import com.zallario.biathlon.live.ui.EventActivity;
import com.zallario.biathlon.live.ui.EventActivity_MembersInjector;
import com.zallario.biathlon.live.ui.MainActivity;
import com.zallario.biathlon.live.ui.MainActivity_MembersInjector;
import com.zallario.biathlon.live.ui.SettingsActivity;
import com.zallario.biathlon.live.ui.SettingsActivity_MembersInjector;
import com.zallario.biathlon.live.ui.TableActivity;
import com.zallario.biathlon.live.ui.TableActivity_MembersInjector;
import com.zallario.biathlon.live.ui.common.EventNavigationController;
import com.zallario.biathlon.live.ui.common.EventNavigationController_Factory;
import com.zallario.biathlon.live.ui.common.NavigationController;
import com.zallario.biathlon.live.ui.common.NavigationController_Factory;
import com.zallario.biathlon.live.ui.common.SettingsNavigationController;
import com.zallario.biathlon.live.ui.common.SettingsNavigationController_Factory;
import com.zallario.biathlon.live.ui.common.TableNavigationController;
import com.zallario.biathlon.live.ui.common.TableNavigationController_Factory;
import com.zallario.biathlon.live.ui.fragments.AnalysFragment;
import com.zallario.biathlon.live.ui.fragments.AnalysFragment_MembersInjector;
import com.zallario.biathlon.live.ui.fragments.CalendarFragment;
import com.zallario.biathlon.live.ui.fragments.CalendarFragment_MembersInjector;
import com.zallario.biathlon.live.ui.fragments.EventFragment;
import com.zallario.biathlon.live.ui.fragments.EventFragment_MembersInjector;
import com.zallario.biathlon.live.ui.fragments.LiveRangeFragment;
import com.zallario.biathlon.live.ui.fragments.LiveRangeFragment_MembersInjector;
import com.zallario.biathlon.live.ui.fragments.RaceFragment;
import com.zallario.biathlon.live.ui.fragments.RaceFragment_MembersInjector;
import com.zallario.biathlon.live.ui.fragments.SettingsFragment;
import com.zallario.biathlon.live.ui.fragments.SettingsFragment_MembersInjector;
import com.zallario.biathlon.live.ui.fragments.TableFragment;
import com.zallario.biathlon.live.ui.fragments.TableFragment_MembersInjector;
import com.zallario.biathlon.live.ui.fragments.TablesFragment;
import com.zallario.biathlon.live.ui.fragments.TablesFragment_MembersInjector;
import com.zallario.biathlon.live.util.NetworkService;
import com.zallario.biathlon.live.viewmodels.AnalyticsViewModel;
import com.zallario.biathlon.live.viewmodels.AnalyticsViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.AthletesViewModel;
import com.zallario.biathlon.live.viewmodels.AthletesViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.ConfigViewModel;
import com.zallario.biathlon.live.viewmodels.ConfigViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.CupViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.EventsViewModel;
import com.zallario.biathlon.live.viewmodels.EventsViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.FCMViewModel;
import com.zallario.biathlon.live.viewmodels.FCMViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.IntermediatesViewModel;
import com.zallario.biathlon.live.viewmodels.IntermediatesViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.MainViewModel;
import com.zallario.biathlon.live.viewmodels.MainViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.RaceViewModel;
import com.zallario.biathlon.live.viewmodels.RaceViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.TableRowViewModel;
import com.zallario.biathlon.live.viewmodels.TableRowViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.TablesViewModel;
import com.zallario.biathlon.live.viewmodels.TablesViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.UnitViewModel;
import com.zallario.biathlon.live.viewmodels.UnitViewModel_Factory;
import com.zallario.biathlon.live.viewmodels.ViewModelFactory;
import com.zallario.biathlon.live.viewmodels.ViewModelFactory_Factory;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent with a private constructor, so an instance comes only from
 * Builder.build(). The unchecked and rawtypes suppression covers the (Provider) casts that put
 * typed providers into maps with a wider value type, and the raw repository provider fields below.
 * Each instance is a separate graph: two built components share no singletons.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Always returns the Application passed to the builder. The database, analytics and network
  // service bindings are built from it.
  private Provider<Application> applicationProvider;

  // Each get() returns a new MainActivitySubcomponentFactory; the provider itself is not cached.
  // Creating a factory is cheap, because it holds nothing beyond its link to this component, and
  // every call to its create method makes a fresh per-activity subcomponent.
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Same pattern as the main-activity factory provider, but for EventActivity; read by the
  // activity map of the application injector and by every activity subcomponent's fragment map.
  private Provider<MainActivityModule_ContributeEventActivity.EventActivitySubcomponent.Factory> eventActivitySubcomponentFactoryProvider;

  // Factory provider for SettingsActivity subcomponents; like the other three it also appears in
  // each activity subcomponent's twelve-entry map.
  private Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  // Factory provider for TableActivity subcomponents, built in initialize together with the other
  // three before any DAO or ViewModel binding.
  private Provider<MainActivityModule_ContributeTableActivity.TableActivitySubcomponent.Factory> tableActivitySubcomponentFactoryProvider;

  // Unscoped: each get() builds a new MainViewModel from the season DAO. Its only reader is
  // bindMainViewModelProvider, which caches the result, so the map never sees this provider
  // directly.
  private Provider<MainViewModel> mainViewModelProvider;

  // New EventsViewModel per get(), built from the shared executors and the event, race and unit
  // DAOs.
  private Provider<EventsViewModel> eventsViewModelProvider;

  // New RaceViewModel per get(), built from the executors, the live-range DAO and the athlete-info
  // DAO.
  private Provider<RaceViewModel> raceViewModelProvider;

  // New UnitViewModel per get(), whose only input is the unit DAO.
  private Provider<UnitViewModel> unitViewModelProvider;

  // New IntermediatesViewModel per get(), built from the executors and the analysis and
  // athlete-info DAOs.
  private Provider<IntermediatesViewModel> intermediatesViewModelProvider;

  // New ConfigViewModel per get(), from the app-config DAO alone.
  private Provider<ConfigViewModel> configViewModelProvider;

  // New AnalyticsViewModel per get(); its only input is the cached FirebaseAnalytics instance.
  private Provider<AnalyticsViewModel> analyticsViewModelProvider;

  // New FCMViewModel per get(), built from the cached web service rather than from any DAO.
  private Provider<FCMViewModel> fCMViewModelProvider;

  // New AthletesViewModel per get(), built from the athlete DAO.
  private Provider<AthletesViewModel> athletesViewModelProvider;

  // New TablesViewModel per get(), built from the table DAO.
  private Provider<TablesViewModel> tablesViewModelProvider;

  // New TableRowViewModel per get(), built from the executors and the table-row and athlete-info
  // DAOs.
  private Provider<TableRowViewModel> tableRowViewModelProvider;

  // Raw-typed and cached. Like every repository provider below, its only reader is the
  // IncrementRepo binding, which receives all eleven of them.
  private Provider athleteInfoRepoProvider;

  private Provider tableRowRepoProvider;

  // Not wrapped in DoubleCheck, so each get() yields a new GlobalIncrementsRepo. The network
  // service binding is its only reader here.
  private Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  private Provider liveRangeRepoProvider;

  // Cached; gathers the eleven per-table repositories and is passed on to the network service
  // binding.
  private Provider<IncrementRepo> incrementRepoProvider;

  private Provider configRepoProvider;

  private Provider seasonsRepoProvider;

  private Provider eventsRepoProvider;

  private Provider racesRepoProvider;

  private Provider athletesRepoProvider;

  private Provider unitRepoProvider;

  private Provider tableRepoProvider;

  private Provider analysisRepoProvider;

  // Supplies the class-to-provider map with twelve entries. The ViewModelFactory receives this
  // provider, not a built map, and looks ViewModels up by their class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached, so every activity and fragment injected by this component receives the same
  // ViewModelFactory instance.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Cached and shared: ViewModels, repositories, the network service, three activity types and six
  // fragment types all receive this one AppExecutors.
  private Provider<AppExecutors> appExecutorsProvider;

  // DoubleCheck over mainViewModelProvider, so the map hands out one MainViewModel per component
  // instead of a new one per request.
  private Provider<ViewModel> bindMainViewModelProvider;

  // Cached like the MainViewModel binding. CupViewModel has no dependencies, so its factory is
  // created without arguments.
  private Provider<ViewModel> bindCupViewModelProvider;

  // Cached DAO from the shared database; read by MainViewModel and SeasonsRepo.
  private Provider<SeasonDao> provideSeasonDaoProvider;

  // Cached, so every DAO provider draws from one AppDatabase, built from the module and the
  // Application.
  private Provider<AppDatabase> provideDbProvider;

  // Cached; read by EventsViewModel and EventsRepo.
  private Provider<EventDao> provideEventDaoProvider;

  // Cached; read by EventsViewModel, RacesRepo and the network service.
  private Provider<RaceDao> provideRaceDaoProvider;

  // Cached; read by EventsViewModel, UnitViewModel and UnitRepo.
  private Provider<UnitDao> provideUnitDaoProvider;

  // Cached; read by RaceViewModel and LiveRangeRepo.
  private Provider<LiveRangeDao> provideLiveRangeDaoProvider;

  // Cached and the most widely shared DAO: RaceViewModel, IntermediatesViewModel,
  // TableRowViewModel and AthleteInfoRepo all read it.
  private Provider<AthleteInfoDao> provideAthleteInfoDaoProvider;

  // Cached; read by IntermediatesViewModel and AnalysisRepo.
  private Provider<AnalysDao> provideAnalysDaoProvider;

  // Cached; read by ConfigViewModel and ConfigRepo.
  private Provider<AppConfigDao> provideAppConfigDaoProvider;

  // Cached analytics instance built from the Application; AnalyticsViewModel is its only reader.
  private Provider<FirebaseAnalytics> provideAnalyticsProvider;

  // Cached web service built from the module alone; it feeds FCMViewModel, every repository and
  // GlobalIncrementsRepo.
  private Provider<WebService> provideWebServiceProvider;

  // Cached; read by AthletesViewModel and AthletesRepo.
  private Provider<AthleteDao> provideAthleteDaoProvider;

  // Cached; read by TablesViewModel and TableRepo.
  private Provider<TableDao> provideTableDaoProvider;

  // Cached; read by TableRowViewModel and TableRowRepo.
  private Provider<TableRowDao> provideTableRowDaoProvider;

  // Cached; every repository, GlobalIncrementsRepo and the network service share it.
  private Provider<IncrementDao> provideIncrementDaoProvider;

  // Cached; injected into MainActivity, EventActivity and TableActivity, but not into
  // SettingsActivity.
  private Provider<NetworkService> provideNetworkServiceProvider;

  // Cached and built from the module alone; only MainActivity receives it.
  private Provider<AppSKU> provideAppSKUProvider;

  // Only Builder.build() calls this, passing a new AppModule and a non-null Application. All
  // providers are set before it returns, so inject can be called right after build().
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);

  }

  // Entry point of the graph: call application(...) and then build(). Each builder yields an
  // independent component with its own singletons.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new four-entry map on each call, keyed by activity class. ImmutableMap.of throws on a
  // duplicate key, so each activity class may appear only once. The raw casts widen each typed
  // factory provider to the map's value type.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider, EventActivity.class, (Provider) eventActivitySubcomponentFactoryProvider, SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider, TableActivity.class, (Provider) tableActivitySubcomponentFactoryProvider);
  }

  // Creates a new DispatchingAndroidInjector on each call from the activity map and an empty
  // string-keyed map. An activity whose class is not among the four keys cannot be injected
  // through it.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assigns every provider in dependency order. A factory keeps the provider objects it is given
  // at create time, so any provider passed on must be assigned on an earlier line, or the
  // dependent factory would hold null. Only provider wrappers are made here; the database, DAOs
  // and other objects are built on their first get().
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Wraps the builder's Application so it can be passed wherever a Provider is required, as the
    // database, analytics and network service bindings need.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The four activity-factory providers come first since they depend on nothing. They are read
    // lazily by the activity injector, when an activity of that class is injected.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Each get() returns a new EventActivitySubcomponentFactory; nothing is cached.
    this.eventActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeEventActivity.EventActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeEventActivity.EventActivitySubcomponent.Factory get() {
        return new EventActivitySubcomponentFactory();
      }
    };
    // Same uncached pattern for SettingsActivity.
    this.settingsActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get(
          ) {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    // Same uncached pattern for TableActivity; it completes the four entries the activity map
    // needs.
    this.tableActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeTableActivity.TableActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_ContributeTableActivity.TableActivitySubcomponent.Factory get() {
        return new TableActivitySubcomponentFactory();
      }
    };
    // The database comes before every DAO line because each DAO factory receives provideDbProvider
    // itself. Because it is cached, all DAOs share one AppDatabase.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, applicationProvider));
    this.provideSeasonDaoProvider = DoubleCheck.provider(AppModule_ProvideSeasonDaoFactory.create(appModuleParam, provideDbProvider));
    // Left unscoped; it is only read to build the cached binding on the next line.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideSeasonDaoProvider);
    // The raw cast lets a Provider of MainViewModel be stored as a Provider of ViewModel for the
    // map, and DoubleCheck makes it return one instance per component.
    this.bindMainViewModelProvider = DoubleCheck.provider((Provider) mainViewModelProvider);
    // CupViewModel's factory takes no inputs; caching gives the same one-instance-per-component
    // behaviour as MainViewModel.
    this.bindCupViewModelProvider = DoubleCheck.provider((Provider) CupViewModel_Factory.create());
    // Executors must exist before any ViewModel or repository that takes them, so they are created
    // here ahead of the first such binding.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // The event, race and unit DAOs are set up together because EventsViewModel, on the next
    // lines, needs all three.
    this.provideEventDaoProvider = DoubleCheck.provider(AppModule_ProvideEventDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideRaceDaoProvider = DoubleCheck.provider(AppModule_ProvideRaceDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideUnitDaoProvider = DoubleCheck.provider(AppModule_ProvideUnitDaoFactory.create(appModuleParam, provideDbProvider));
    // Unscoped: the ViewModelFactory gets a new EventsViewModel each time it asks this provider.
    this.eventsViewModelProvider = EventsViewModel_Factory.create(appExecutorsProvider, provideEventDaoProvider, provideRaceDaoProvider, provideUnitDaoProvider);
    // The live-range and athlete-info DAOs must exist before RaceViewModel, which takes both.
    this.provideLiveRangeDaoProvider = DoubleCheck.provider(AppModule_ProvideLiveRangeDaoFactory.create(appModuleParam, provideDbProvider));
    this.provideAthleteInfoDaoProvider = DoubleCheck.provider(AppModule_ProvideAthleteInfoDaoFactory.create(appModuleParam, provideDbProvider));
    // RaceViewModel is the first of three ViewModels that share the athlete-info DAO; the other
    // two are IntermediatesViewModel and TableRowViewModel.
    this.raceViewModelProvider = RaceViewModel_Factory.create(appExecutorsProvider, provideLiveRangeDaoProvider, provideAthleteInfoDaoProvider);
    // UnitViewModel reuses the unit DAO already created for EventsViewModel, so both see the same
    // DAO instance.
    this.unitViewModelProvider = UnitViewModel_Factory.create(provideUnitDaoProvider);
    // The analysis DAO is created just before IntermediatesViewModel, its first reader.
    this.provideAnalysDaoProvider = DoubleCheck.provider(AppModule_ProvideAnalysDaoFactory.create(appModuleParam, provideDbProvider));
    this.intermediatesViewModelProvider = IntermediatesViewModel_Factory.create(appExecutorsProvider, provideAnalysDaoProvider, provideAthleteInfoDaoProvider);
    // The app-config DAO is later shared with ConfigRepo as well as ConfigViewModel.
    this.provideAppConfigDaoProvider = DoubleCheck.provider(AppModule_ProvideAppConfigDaoFactory.create(appModuleParam, provideDbProvider));
    this.configViewModelProvider = ConfigViewModel_Factory.create(provideAppConfigDaoProvider);
    // Analytics is built from the Application through the module, not from the database.
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(appModuleParam, applicationProvider));
    this.analyticsViewModelProvider = AnalyticsViewModel_Factory.create(provideAnalyticsProvider);
    // The web service takes only the module, so it does not depend on the Application at all.
    this.provideWebServiceProvider = DoubleCheck.provider(AppModule_ProvideWebServiceFactory.create(appModuleParam));
    this.fCMViewModelProvider = FCMViewModel_Factory.create(provideWebServiceProvider);
    // The athlete DAO is created here for AthletesViewModel and reused by AthletesRepo below.
    this.provideAthleteDaoProvider = DoubleCheck.provider(AppModule_ProvideAthleteDaoFactory.create(appModuleParam, provideDbProvider));
    this.athletesViewModelProvider = AthletesViewModel_Factory.create(provideAthleteDaoProvider);
    // The table DAO and the table-row DAO follow the same pattern: created just before their
    // ViewModel and reused by their repository.
    this.provideTableDaoProvider = DoubleCheck.provider(AppModule_ProvideTableDaoFactory.create(appModuleParam, provideDbProvider));
    this.tablesViewModelProvider = TablesViewModel_Factory.create(provideTableDaoProvider);
    this.provideTableRowDaoProvider = DoubleCheck.provider(AppModule_ProvideTableRowDaoFactory.create(appModuleParam, provideDbProvider));
    // TableRowViewModel combines table rows with athlete info through two DAOs and the executors.
    this.tableRowViewModelProvider = TableRowViewModel_Factory.create(appExecutorsProvider, provideTableRowDaoProvider, provideAthleteInfoDaoProvider);
    // Sized for exactly the twelve puts that follow; every ViewModel provider above must already
    // be assigned. Adding a ViewModel means a new field, a provider line before this one and a put
    // here. MainViewModel and CupViewModel go in as their cached bindings, the other ten as
    // unscoped providers, so for example two requests for RaceViewModel give two objects while two
    // requests for MainViewModel give one.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(12).put(MainViewModel.class, bindMainViewModelProvider).put(CupViewModel.class, bindCupViewModelProvider).put(EventsViewModel.class, (Provider) eventsViewModelProvider).put(RaceViewModel.class, (Provider) raceViewModelProvider).put(UnitViewModel.class, (Provider) unitViewModelProvider).put(IntermediatesViewModel.class, (Provider) intermediatesViewModelProvider).put(ConfigViewModel.class, (Provider) configViewModelProvider).put(AnalyticsViewModel.class, (Provider) analyticsViewModelProvider).put(FCMViewModel.class, (Provider) fCMViewModelProvider).put(AthletesViewModel.class, (Provider) athletesViewModelProvider).put(TablesViewModel.class, (Provider) tablesViewModelProvider).put(TableRowViewModel.class, (Provider) tableRowViewModelProvider).build();
    // The ViewModelFactory receives the map provider and is cached, so the whole map of providers
    // is shared by every screen.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Assigned before all eleven repository lines below, since each of them takes the increment
    // DAO.
    this.provideIncrementDaoProvider = DoubleCheck.provider(AppModule_ProvideIncrementDaoFactory.create(appModuleParam, provideDbProvider));
    // Each repository is cached and receives the same executors, increment DAO and web service
    // plus one DAO of its own; ConfigRepo's own DAO is the app-config DAO.
    this.configRepoProvider = DoubleCheck.provider(ConfigRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideAppConfigDaoProvider, provideWebServiceProvider));
    // Seasons repository over the season DAO, shared with MainViewModel.
    this.seasonsRepoProvider = DoubleCheck.provider(SeasonsRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideSeasonDaoProvider, provideWebServiceProvider));
    // Events repository over the event DAO.
    this.eventsRepoProvider = DoubleCheck.provider(EventsRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideEventDaoProvider, provideWebServiceProvider));
    // Races repository over the race DAO, which the network service also reads directly.
    this.racesRepoProvider = DoubleCheck.provider(RacesRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideRaceDaoProvider, provideWebServiceProvider));
    // Athletes repository over the athlete DAO.
    this.athletesRepoProvider = DoubleCheck.provider(AthletesRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideAthleteDaoProvider, provideWebServiceProvider));
    // Athlete-info repository over the athlete-info DAO shared with three ViewModels.
    this.athleteInfoRepoProvider = DoubleCheck.provider(AthleteInfoRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideAthleteInfoDaoProvider, provideWebServiceProvider));
    // Unit repository over the unit DAO.
    this.unitRepoProvider = DoubleCheck.provider(UnitRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideUnitDaoProvider, provideWebServiceProvider));
    // Analysis repository over the analysis DAO.
    this.analysisRepoProvider = DoubleCheck.provider(AnalysisRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideAnalysDaoProvider, provideWebServiceProvider));
    // Live-range repository over the live-range DAO.
    this.liveRangeRepoProvider = DoubleCheck.provider(LiveRangeRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideLiveRangeDaoProvider, provideWebServiceProvider));
    // Table repository over the table DAO.
    this.tableRepoProvider = DoubleCheck.provider(TableRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideTableDaoProvider, provideWebServiceProvider));
    // Table-row repository over the table-row DAO; it is the last input IncrementRepo needs.
    this.tableRowRepoProvider = DoubleCheck.provider(TableRowRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideTableRowDaoProvider, provideWebServiceProvider));
    // Takes all eleven repository providers by position. They are raw Providers, so the compiler
    // would not notice if two were swapped; the order must match IncrementRepo_Factory.create's
    // parameters. Because it is cached, one IncrementRepo, and through it one of each repository,
    // serves the whole component.
    this.incrementRepoProvider = DoubleCheck.provider(IncrementRepo_Factory.create(configRepoProvider, seasonsRepoProvider, eventsRepoProvider, racesRepoProvider, athletesRepoProvider, athleteInfoRepoProvider, unitRepoProvider, analysisRepoProvider, liveRangeRepoProvider, tableRepoProvider, tableRowRepoProvider));
    // Left unscoped, so each get() builds a new GlobalIncrementsRepo from the shared executors,
    // increment DAO and web service.
    this.globalIncrementsRepoProvider = GlobalIncrementsRepo_Factory.create(appExecutorsProvider, provideIncrementDaoProvider, provideWebServiceProvider);
    // Must come after IncrementRepo and GlobalIncrementsRepo because it takes both, along with the
    // executors, Application, race DAO and increment DAO. Being cached, one NetworkService is
    // shared by every activity that receives one.
    this.provideNetworkServiceProvider = DoubleCheck.provider(AppModule_ProvideNetworkServiceFactory.create(appModuleParam, appExecutorsProvider, applicationProvider, provideRaceDaoProvider, provideIncrementDaoProvider, incrementRepoProvider, globalIncrementsRepoProvider));
    // Built from the module alone and cached; only MainActivity's injection reads it.
    this.provideAppSKUProvider = DoubleCheck.provider(AppModule_ProvideAppSKUFactory.create(appModuleParam));
  }

  // Sets the application's activity injector. Calling it again sets a freshly built injector,
  // whose providers still point at this component's singletons.
  @Override
  public void inject(AppApplication appApplication) {
    injectAppApplication(appApplication);
  }

  // Builds the activity injector at this moment. Its map holds providers, so the subcomponent
  // factories themselves are only created when an activity is actually injected.
  private AppApplication injectAppApplication(AppApplication instance) {
    AppApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // Settings activity factory: checkNotNull throws NullPointerException on a null activity before
  // any subcomponent is made. Each call yields a new subcomponent, so per-activity state such as
  // its navigation controller never crosses activities.
  private final class SettingsActivitySubcomponentFactory implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  // Main activity factory with the same null check; every MainActivity injection gets its own
  // subcomponent and therefore its own fragment factories.
  private final class MainActivitySubcomponentFactory implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  // Event activity factory; the new subcomponent stores the activity so its event navigation
  // controller can be built from it.
  private final class EventActivitySubcomponentFactory implements MainActivityModule_ContributeEventActivity.EventActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeEventActivity.EventActivitySubcomponent create(
        EventActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EventActivitySubcomponentImpl(arg0);
    }
  }

  // Table activity factory; like the others it rejects null and always creates a fresh
  // subcomponent.
  private final class TableActivitySubcomponentFactory implements MainActivityModule_ContributeTableActivity.TableActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_ContributeTableActivity.TableActivitySubcomponent create(
        TableActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TableActivitySubcomponentImpl(arg0);
    }
  }

  // Graph for one SettingsActivity: it keeps the activity for its navigation controller and owns
  // eight fragment-factory providers. Everything else it hands out comes from the outer component
  // through DaggerAppComponent.this, so fragments under this activity share the app-wide
  // singletons.
  private final class SettingsActivitySubcomponentImpl implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    /**
     * The activity given to the factory; the settings navigation controller is built from this
     * reference.
     */
    private final SettingsActivity activity;

    /**
     * Eight fragment-factory providers, one per fragment type, set in initialize. Each get()
     * returns a new stateless factory bound to this subcomponent.
     */
    private Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory> raceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory> analysFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory> liveRangeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory> tablesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory> tableFragmentSubcomponentFactoryProvider;

    /**
     * Stores the activity and then runs initialize. The fragment map reads the eight provider
     * fields, which stay null until initialize has run.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivity arg0) {
      this.activity = arg0;

      initialize(arg0);

    }

    /**
     * Twelve entries: the outer component's four activity factories plus this subcomponent's eight
     * fragment factories. A new map is built on each call, and the ImmutableMap builder rejects a
     * duplicate class key at build().
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(EventActivity.class, (Provider) DaggerAppComponent.this.eventActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(TableActivity.class, (Provider) DaggerAppComponent.this.tableActivitySubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider).put(RaceFragment.class, (Provider) raceFragmentSubcomponentFactoryProvider).put(AnalysFragment.class, (Provider) analysFragmentSubcomponentFactoryProvider).put(LiveRangeFragment.class, (Provider) liveRangeFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(TablesFragment.class, (Provider) tablesFragmentSubcomponentFactoryProvider).put(TableFragment.class, (Provider) tableFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new fragment injector on each call, with no string-keyed entries. The activity receives it
     * once per inject and uses it for the fragments it hosts.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new controller bound to the stored activity on every call; it is never cached.
     */
    private SettingsNavigationController getSettingsNavigationController() {
      return SettingsNavigationController_Factory.newInstance(activity);
    }

    /**
     * Wires the eight fragment-factory providers; none of them reads another, so their order does
     * not matter here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivity arg0) {
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get(
            ) {
          return new CalendarFragmentSubcomponentFactory();
        }
      };
      this.eventFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory get(
            ) {
          return new EventFragmentSubcomponentFactory();
        }
      };
      this.raceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory get() {
          return new RaceFragmentSubcomponentFactory();
        }
      };
      this.analysFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory get(
            ) {
          return new AnalysFragmentSubcomponentFactory();
        }
      };
      this.liveRangeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory get(
            ) {
          return new LiveRangeFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.tablesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory get(
            ) {
          return new TablesFragmentSubcomponentFactory();
        }
      };
      this.tableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory get(
            ) {
          return new TableFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * dagger.android passes the same activity to the factory's create and to inject, so the
     * controller built from the stored activity matches the instance being injected.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Sets BaseActivity members first, then SettingsActivity's. The ViewModelFactory is the shared
     * singleton. Unlike the other three activities, this one receives no network service.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      SettingsActivity_MembersInjector.injectNavigationController(instance, getSettingsNavigationController());
      return instance;
    }

    /**
     * Calendar fragment factory for fragments hosted by the settings activity; it rejects null and
     * makes a new subcomponent per call.
     */
    private final class CalendarFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
          CalendarFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Event fragment factory: null check, then a new subcomponent.
     */
    private final class EventFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent create(
          EventFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EventFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Race fragment factory: null check, then a new subcomponent.
     */
    private final class RaceFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent create(
          RaceFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RaceFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Analysis fragment factory: null check, then a new subcomponent.
     */
    private final class AnalysFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent create(
          AnalysFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AnalysFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Live-range fragment factory: null check, then a new subcomponent.
     */
    private final class LiveRangeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent create(
          LiveRangeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LiveRangeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Settings fragment factory: null check, then a new subcomponent.
     */
    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Tables fragment factory: null check, then a new subcomponent.
     */
    private final class TablesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent create(
          TablesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TablesFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Table fragment factory: null check, then a new subcomponent.
     */
    private final class TableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent create(
          TableFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TableFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The constructor ignores its fragment: fragment subcomponents keep no state, and inject
     * receives the instance to fill.
     */
    private final class CalendarFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragment arg0) {
      }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * Both values come from cached outer providers, so every calendar fragment shares one
       * AppExecutors and one ViewModelFactory.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EventFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment arg0) {
      }

      @Override
      public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
      }

      /**
       * Same two shared members as the calendar fragment: executors first, then the
       * ViewModelFactory.
       */
      private EventFragment injectEventFragment(EventFragment instance) {
        EventFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        EventFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RaceFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent {
      private RaceFragmentSubcomponentImpl(RaceFragment arg0) {
      }

      @Override
      public void inject(RaceFragment fragment) {
        injectRaceFragment(fragment);
      }

      /**
       * The race fragment receives only the ViewModelFactory and no executors.
       */
      private RaceFragment injectRaceFragment(RaceFragment instance) {
        RaceFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AnalysFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent {
      private AnalysFragmentSubcomponentImpl(AnalysFragment arg0) {
      }

      @Override
      public void inject(AnalysFragment fragment) {
        injectAnalysFragment(fragment);
      }

      /**
       * The analysis fragment gets the shared executors and ViewModelFactory.
       */
      private AnalysFragment injectAnalysFragment(AnalysFragment instance) {
        AnalysFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        AnalysFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LiveRangeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent {
      private LiveRangeFragmentSubcomponentImpl(LiveRangeFragment arg0) {
      }

      @Override
      public void inject(LiveRangeFragment fragment) {
        injectLiveRangeFragment(fragment);
      }

      /**
       * The live-range fragment gets the shared executors and ViewModelFactory.
       */
      private LiveRangeFragment injectLiveRangeFragment(LiveRangeFragment instance) {
        LiveRangeFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        LiveRangeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Like the race fragment, the settings fragment receives only the ViewModelFactory.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TablesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent {
      private TablesFragmentSubcomponentImpl(TablesFragment arg0) {
      }

      @Override
      public void inject(TablesFragment fragment) {
        injectTablesFragment(fragment);
      }

      /**
       * The tables fragment gets the shared executors and ViewModelFactory.
       */
      private TablesFragment injectTablesFragment(TablesFragment instance) {
        TablesFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TablesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent {
      private TableFragmentSubcomponentImpl(TableFragment arg0) {
      }

      @Override
      public void inject(TableFragment fragment) {
        injectTableFragment(fragment);
      }

      /**
       * The table fragment gets the shared executors and ViewModelFactory.
       */
      private TableFragment injectTableFragment(TableFragment instance) {
        TableFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TableFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Graph for one MainActivity, with the same eight fragment bindings as the settings
  // subcomponent. It adds the network service, SKU holder and executors to the activity, making
  // this the richest activity injection in the component.
  private final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Kept so that getNavigationController can bind a new controller to this activity.
     */
    private final MainActivity activity;

    /**
     * Fragment factory providers private to this subcomponent, so fragments hosted by MainActivity
     * go through this activity's factories.
     */
    private Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory> raceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory> analysFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory> liveRangeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory> tablesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory> tableFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run in the constructor; the fragment map built later reads the provider
     * fields it sets.
     */
    private MainActivitySubcomponentImpl(MainActivity arg0) {
      this.activity = arg0;

      initialize(arg0);

    }

    /**
     * Same twelve keys as in the other activity subcomponents, but the eight fragment values are
     * this subcomponent's own providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(EventActivity.class, (Provider) DaggerAppComponent.this.eventActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(TableActivity.class, (Provider) DaggerAppComponent.this.tableActivitySubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider).put(RaceFragment.class, (Provider) raceFragmentSubcomponentFactoryProvider).put(AnalysFragment.class, (Provider) analysFragmentSubcomponentFactoryProvider).put(LiveRangeFragment.class, (Provider) liveRangeFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(TablesFragment.class, (Provider) tablesFragmentSubcomponentFactoryProvider).put(TableFragment.class, (Provider) tableFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Built anew for each MainActivity injection and handed to the activity as its fragment
     * injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * New NavigationController per call, bound to the stored MainActivity.
     */
    private NavigationController getNavigationController() {
      return NavigationController_Factory.newInstance(activity);
    }

    /**
     * Assigns the eight fragment-factory providers before any map is built from them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get(
            ) {
          return new CalendarFragmentSubcomponentFactory();
        }
      };
      this.eventFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory get(
            ) {
          return new EventFragmentSubcomponentFactory();
        }
      };
      this.raceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory get() {
          return new RaceFragmentSubcomponentFactory();
        }
      };
      this.analysFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory get(
            ) {
          return new AnalysFragmentSubcomponentFactory();
        }
      };
      this.liveRangeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory get(
            ) {
          return new LiveRangeFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.tablesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory get(
            ) {
          return new TablesFragmentSubcomponentFactory();
        }
      };
      this.tableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory get(
            ) {
          return new TableFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Delegates to injectMainActivity; the returned instance is discarded.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Runs the BaseActivity, AdsActivity and MainActivity member injectors in that order. The
     * network service, SKU holder and executors are the outer component's cached instances; only
     * the navigation controller is new per injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      AdsActivity_MembersInjector.injectNetworkService(instance, DaggerAppComponent.this.provideNetworkServiceProvider.get());
      MainActivity_MembersInjector.injectAppSKU(instance, DaggerAppComponent.this.provideAppSKUProvider.get());
      MainActivity_MembersInjector.injectNavigationController(instance, getNavigationController());
      MainActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      return instance;
    }

    /**
     * Under MainActivity, calendar fragments get a new subcomponent per create call, after a null
     * check.
     */
    private final class CalendarFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
          CalendarFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Event fragment factory under MainActivity; null is rejected before construction.
     */
    private final class EventFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent create(
          EventFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EventFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Race fragment factory under MainActivity; null is rejected before construction.
     */
    private final class RaceFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent create(
          RaceFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RaceFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Analysis fragment factory under MainActivity; null is rejected before construction.
     */
    private final class AnalysFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent create(
          AnalysFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AnalysFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Live-range fragment factory under MainActivity; null is rejected before construction.
     */
    private final class LiveRangeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent create(
          LiveRangeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LiveRangeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Settings fragment factory under MainActivity; null is rejected before construction.
     */
    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Tables fragment factory under MainActivity; null is rejected before construction.
     */
    private final class TablesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent create(
          TablesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TablesFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Table fragment factory under MainActivity; null is rejected before construction.
     */
    private final class TableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent create(
          TableFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TableFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stateless, like all fragment subcomponents here; the fragment passed to the constructor is
     * not kept.
     */
    private final class CalendarFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragment arg0) {
      }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * The executors and ViewModelFactory are the same objects that MainActivity itself receives.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EventFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment arg0) {
      }

      @Override
      public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
      }

      /**
       * Event fragment members come from the outer component, not from this activity's
       * subcomponent.
       */
      private EventFragment injectEventFragment(EventFragment instance) {
        EventFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        EventFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RaceFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent {
      private RaceFragmentSubcomponentImpl(RaceFragment arg0) {
      }

      @Override
      public void inject(RaceFragment fragment) {
        injectRaceFragment(fragment);
      }

      /**
       * Only the ViewModelFactory is set, matching the race fragment under the other activities.
       */
      private RaceFragment injectRaceFragment(RaceFragment instance) {
        RaceFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AnalysFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent {
      private AnalysFragmentSubcomponentImpl(AnalysFragment arg0) {
      }

      @Override
      public void inject(AnalysFragment fragment) {
        injectAnalysFragment(fragment);
      }

      /**
       * Analysis fragment: shared executors, then the shared ViewModelFactory.
       */
      private AnalysFragment injectAnalysFragment(AnalysFragment instance) {
        AnalysFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        AnalysFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LiveRangeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent {
      private LiveRangeFragmentSubcomponentImpl(LiveRangeFragment arg0) {
      }

      @Override
      public void inject(LiveRangeFragment fragment) {
        injectLiveRangeFragment(fragment);
      }

      /**
       * Live-range fragment: shared executors, then the shared ViewModelFactory.
       */
      private LiveRangeFragment injectLiveRangeFragment(LiveRangeFragment instance) {
        LiveRangeFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        LiveRangeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Only the ViewModelFactory is set for the settings fragment.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TablesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent {
      private TablesFragmentSubcomponentImpl(TablesFragment arg0) {
      }

      @Override
      public void inject(TablesFragment fragment) {
        injectTablesFragment(fragment);
      }

      /**
       * Tables fragment: shared executors, then the shared ViewModelFactory.
       */
      private TablesFragment injectTablesFragment(TablesFragment instance) {
        TablesFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TablesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent {
      private TableFragmentSubcomponentImpl(TableFragment arg0) {
      }

      @Override
      public void inject(TableFragment fragment) {
        injectTableFragment(fragment);
      }

      /**
       * Table fragment: shared executors, then the shared ViewModelFactory.
       */
      private TableFragment injectTableFragment(TableFragment instance) {
        TableFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TableFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Graph for one EventActivity. It hosts the same eight fragment bindings and adds the network
  // service and an event navigation controller to the activity, but not executors or the SKU
  // holder.
  private final class EventActivitySubcomponentImpl implements MainActivityModule_ContributeEventActivity.EventActivitySubcomponent {
    /**
     * Source of the activity reference for the event navigation controller.
     */
    private final EventActivity activity;

    /**
     * Per-subcomponent fragment factory providers, assigned in initialize.
     */
    private Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory> raceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory> analysFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory> liveRangeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory> tablesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory> tableFragmentSubcomponentFactoryProvider;

    /**
     * Stores the activity and wires the fragment providers before the subcomponent is returned to
     * the caller.
     */
    private EventActivitySubcomponentImpl(EventActivity arg0) {
      this.activity = arg0;

      initialize(arg0);

    }

    /**
     * Twelve-entry class map mixing the outer activity factories with this subcomponent's fragment
     * factories.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(EventActivity.class, (Provider) DaggerAppComponent.this.eventActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(TableActivity.class, (Provider) DaggerAppComponent.this.tableActivitySubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider).put(RaceFragment.class, (Provider) raceFragmentSubcomponentFactoryProvider).put(AnalysFragment.class, (Provider) analysFragmentSubcomponentFactoryProvider).put(LiveRangeFragment.class, (Provider) liveRangeFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(TablesFragment.class, (Provider) tablesFragmentSubcomponentFactoryProvider).put(TableFragment.class, (Provider) tableFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * New fragment injector per call, given to the EventActivity once per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * New EventNavigationController per call, bound to the stored EventActivity.
     */
    private EventNavigationController getEventNavigationController() {
      return EventNavigationController_Factory.newInstance(activity);
    }

    /**
     * Eight anonymous providers, each returning a new factory bound to this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EventActivity arg0) {
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get(
            ) {
          return new CalendarFragmentSubcomponentFactory();
        }
      };
      this.eventFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory get(
            ) {
          return new EventFragmentSubcomponentFactory();
        }
      };
      this.raceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory get() {
          return new RaceFragmentSubcomponentFactory();
        }
      };
      this.analysFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory get(
            ) {
          return new AnalysFragmentSubcomponentFactory();
        }
      };
      this.liveRangeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory get(
            ) {
          return new LiveRangeFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.tablesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory get(
            ) {
          return new TablesFragmentSubcomponentFactory();
        }
      };
      this.tableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory get(
            ) {
          return new TableFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Delegates to injectEventActivity, which fills the activity's members.
     */
    @Override
    public void inject(EventActivity activity) {
      injectEventActivity(activity);
    }

    /**
     * Sets BaseActivity members, then the AdsActivity network service, then the EventActivity
     * controller. The network service is the same cached instance MainActivity and TableActivity
     * receive.
     */
    private EventActivity injectEventActivity(EventActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      AdsActivity_MembersInjector.injectNetworkService(instance, DaggerAppComponent.this.provideNetworkServiceProvider.get());
      EventActivity_MembersInjector.injectNavigationController(instance, getEventNavigationController());
      return instance;
    }

    /**
     * Calendar fragments hosted by EventActivity are created through this factory, after a null
     * check.
     */
    private final class CalendarFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
          CalendarFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Event fragment factory under EventActivity; it checks for null before construction.
     */
    private final class EventFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent create(
          EventFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EventFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Race fragment factory under EventActivity; it checks for null before construction.
     */
    private final class RaceFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent create(
          RaceFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RaceFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Analysis fragment factory under EventActivity; it checks for null before construction.
     */
    private final class AnalysFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent create(
          AnalysFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AnalysFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Live-range fragment factory under EventActivity; it checks for null before construction.
     */
    private final class LiveRangeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent create(
          LiveRangeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LiveRangeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Settings fragment factory under EventActivity; it checks for null before construction.
     */
    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Tables fragment factory under EventActivity; it checks for null before construction.
     */
    private final class TablesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent create(
          TablesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TablesFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Table fragment factory under EventActivity; it checks for null before construction.
     */
    private final class TableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent create(
          TableFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TableFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds nothing; the constructor argument exists only to match the factory signature.
     */
    private final class CalendarFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragment arg0) {
      }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * Calendar fragment under EventActivity: shared executors and ViewModelFactory.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EventFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment arg0) {
      }

      @Override
      public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
      }

      /**
       * Event fragment under EventActivity: shared executors and ViewModelFactory.
       */
      private EventFragment injectEventFragment(EventFragment instance) {
        EventFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        EventFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RaceFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent {
      private RaceFragmentSubcomponentImpl(RaceFragment arg0) {
      }

      @Override
      public void inject(RaceFragment fragment) {
        injectRaceFragment(fragment);
      }

      /**
       * Race fragment under EventActivity: the ViewModelFactory only.
       */
      private RaceFragment injectRaceFragment(RaceFragment instance) {
        RaceFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AnalysFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent {
      private AnalysFragmentSubcomponentImpl(AnalysFragment arg0) {
      }

      @Override
      public void inject(AnalysFragment fragment) {
        injectAnalysFragment(fragment);
      }

      /**
       * Analysis fragment under EventActivity: shared executors and ViewModelFactory.
       */
      private AnalysFragment injectAnalysFragment(AnalysFragment instance) {
        AnalysFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        AnalysFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LiveRangeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent {
      private LiveRangeFragmentSubcomponentImpl(LiveRangeFragment arg0) {
      }

      @Override
      public void inject(LiveRangeFragment fragment) {
        injectLiveRangeFragment(fragment);
      }

      /**
       * Live-range fragment under EventActivity: shared executors and ViewModelFactory.
       */
      private LiveRangeFragment injectLiveRangeFragment(LiveRangeFragment instance) {
        LiveRangeFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        LiveRangeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Settings fragment under EventActivity: the ViewModelFactory only.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TablesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent {
      private TablesFragmentSubcomponentImpl(TablesFragment arg0) {
      }

      @Override
      public void inject(TablesFragment fragment) {
        injectTablesFragment(fragment);
      }

      /**
       * Tables fragment under EventActivity: shared executors and ViewModelFactory.
       */
      private TablesFragment injectTablesFragment(TablesFragment instance) {
        TablesFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TablesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent {
      private TableFragmentSubcomponentImpl(TableFragment arg0) {
      }

      @Override
      public void inject(TableFragment fragment) {
        injectTableFragment(fragment);
      }

      /**
       * Table fragment under EventActivity: shared executors and ViewModelFactory.
       */
      private TableFragment injectTableFragment(TableFragment instance) {
        TableFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TableFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Graph for one TableActivity. Besides the eight fragment bindings, it gives the activity the
  // network service, the executors and a table navigation controller.
  private final class TableActivitySubcomponentImpl implements MainActivityModule_ContributeTableActivity.TableActivitySubcomponent {
    /**
     * Used only to build the TableNavigationController for this activity.
     */
    private final TableActivity activity;

    /**
     * Fragment factory providers owned by this TableActivity subcomponent.
     */
    private Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory> eventFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory> raceFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory> analysFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory> liveRangeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory> tablesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory> tableFragmentSubcomponentFactoryProvider;

    /**
     * The constructor both stores the activity and fills the fragment provider fields, so the
     * subcomponent is usable once created.
     */
    private TableActivitySubcomponentImpl(TableActivity arg0) {
      this.activity = arg0;

      initialize(arg0);

    }

    /**
     * Same twelve keys as the other activity subcomponents; the fragment values point to this
     * subcomponent's providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(EventActivity.class, (Provider) DaggerAppComponent.this.eventActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(TableActivity.class, (Provider) DaggerAppComponent.this.tableActivitySubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(EventFragment.class, (Provider) eventFragmentSubcomponentFactoryProvider).put(RaceFragment.class, (Provider) raceFragmentSubcomponentFactoryProvider).put(AnalysFragment.class, (Provider) analysFragmentSubcomponentFactoryProvider).put(LiveRangeFragment.class, (Provider) liveRangeFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(TablesFragment.class, (Provider) tablesFragmentSubcomponentFactoryProvider).put(TableFragment.class, (Provider) tableFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fragment injector for this TableActivity, rebuilt on every call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * New TableNavigationController per call, bound to the stored TableActivity.
     */
    private TableNavigationController getTableNavigationController() {
      return TableNavigationController_Factory.newInstance(activity);
    }

    /**
     * Sets the eight fragment-factory providers; like the other subcomponents, it creates no
     * fragment objects here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TableActivity arg0) {
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get(
            ) {
          return new CalendarFragmentSubcomponentFactory();
        }
      };
      this.eventFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory get(
            ) {
          return new EventFragmentSubcomponentFactory();
        }
      };
      this.raceFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory get() {
          return new RaceFragmentSubcomponentFactory();
        }
      };
      this.analysFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory get(
            ) {
          return new AnalysFragmentSubcomponentFactory();
        }
      };
      this.liveRangeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory get(
            ) {
          return new LiveRangeFragmentSubcomponentFactory();
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
            ) {
          return new SettingsFragmentSubcomponentFactory();
        }
      };
      this.tablesFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory get(
            ) {
          return new TablesFragmentSubcomponentFactory();
        }
      };
      this.tableFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory get(
            ) {
          return new TableFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Delegates to injectTableActivity.
     */
    @Override
    public void inject(TableActivity activity) {
      injectTableActivity(activity);
    }

    /**
     * Sets BaseActivity members, then the AdsActivity network service, then TableActivity's
     * executors and controller. Here the executors are set before the controller, while
     * MainActivity sets its controller first; the shown calls do not depend on one another.
     */
    private TableActivity injectTableActivity(TableActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      AdsActivity_MembersInjector.injectNetworkService(instance, DaggerAppComponent.this.provideNetworkServiceProvider.get());
      TableActivity_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
      TableActivity_MembersInjector.injectNavigationController(instance, getTableNavigationController());
      return instance;
    }

    /**
     * Calendar fragment factory under TableActivity; null is rejected, and a new subcomponent is
     * created otherwise.
     */
    private final class CalendarFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
          CalendarFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new CalendarFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Event fragment factory under TableActivity, with the same null check.
     */
    private final class EventFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent create(
          EventFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EventFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Race fragment factory under TableActivity, with the same null check.
     */
    private final class RaceFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent create(
          RaceFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new RaceFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Analysis fragment factory under TableActivity, with the same null check.
     */
    private final class AnalysFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent create(
          AnalysFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AnalysFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Live-range fragment factory under TableActivity, with the same null check.
     */
    private final class LiveRangeFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent create(
          LiveRangeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LiveRangeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Settings fragment factory under TableActivity, with the same null check.
     */
    private final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
          SettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Tables fragment factory under TableActivity, with the same null check.
     */
    private final class TablesFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent create(
          TablesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TablesFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Table fragment factory under TableActivity, with the same null check.
     */
    private final class TableFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent.Factory {
      @Override
      public FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent create(
          TableFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new TableFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stateless calendar fragment subcomponent; all values come from the outer component.
     */
    private final class CalendarFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragment arg0) {
      }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * Calendar fragment under TableActivity: shared executors and ViewModelFactory.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        CalendarFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        CalendarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class EventFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent {
      private EventFragmentSubcomponentImpl(EventFragment arg0) {
      }

      @Override
      public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
      }

      /**
       * Event fragment under TableActivity: shared executors and ViewModelFactory.
       */
      private EventFragment injectEventFragment(EventFragment instance) {
        EventFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        EventFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class RaceFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRaceFragment.RaceFragmentSubcomponent {
      private RaceFragmentSubcomponentImpl(RaceFragment arg0) {
      }

      @Override
      public void inject(RaceFragment fragment) {
        injectRaceFragment(fragment);
      }

      /**
       * Race fragment under TableActivity: the ViewModelFactory only.
       */
      private RaceFragment injectRaceFragment(RaceFragment instance) {
        RaceFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AnalysFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeAnalysFragment.AnalysFragmentSubcomponent {
      private AnalysFragmentSubcomponentImpl(AnalysFragment arg0) {
      }

      @Override
      public void inject(AnalysFragment fragment) {
        injectAnalysFragment(fragment);
      }

      /**
       * Analysis fragment under TableActivity: shared executors and ViewModelFactory.
       */
      private AnalysFragment injectAnalysFragment(AnalysFragment instance) {
        AnalysFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        AnalysFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class LiveRangeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLiveRangeFragment.LiveRangeFragmentSubcomponent {
      private LiveRangeFragmentSubcomponentImpl(LiveRangeFragment arg0) {
      }

      @Override
      public void inject(LiveRangeFragment fragment) {
        injectLiveRangeFragment(fragment);
      }

      /**
       * Live-range fragment under TableActivity: shared executors and ViewModelFactory.
       */
      private LiveRangeFragment injectLiveRangeFragment(LiveRangeFragment instance) {
        LiveRangeFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        LiveRangeFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment arg0) {
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Settings fragment under TableActivity: the ViewModelFactory only.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TablesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTablesFragment.TablesFragmentSubcomponent {
      private TablesFragmentSubcomponentImpl(TablesFragment arg0) {
      }

      @Override
      public void inject(TablesFragment fragment) {
        injectTablesFragment(fragment);
      }

      /**
       * Tables fragment under TableActivity: shared executors and ViewModelFactory.
       */
      private TablesFragment injectTablesFragment(TablesFragment instance) {
        TablesFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TablesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TableFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeTableFragment.TableFragmentSubcomponent {
      private TableFragmentSubcomponentImpl(TableFragment arg0) {
      }

      @Override
      public void inject(TableFragment fragment) {
        injectTableFragment(fragment);
      }

      /**
       * Table fragment under TableActivity: shared executors and ViewModelFactory.
       */
      private TableFragment injectTableFragment(TableFragment instance) {
        TableFragment_MembersInjector.injectAppExecutors(instance, DaggerAppComponent.this.appExecutorsProvider.get());
        TableFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Collects the one required input, the Application, and then creates the component. The
  // Application is its only state; the AppModule is created at build time.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application(...) is called; build() refuses to proceed while it is still null.
     */
    private Application application;

    /**
     * Throws NullPointerException on a null Application. Calling it twice keeps the last value,
     * and it returns this so calls can be chained.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if application(...) was never called.
     * Each build() passes a new AppModule, so two builds from one builder produce two independent
     * graphs that share the same Application.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
