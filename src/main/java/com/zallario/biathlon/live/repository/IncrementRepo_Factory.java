/*
 * Builds IncrementRepo objects for Dagger from eleven javax.inject providers, one for each
 * repository IncrementRepo needs. The constructor only stores the providers. Each get() call
 * resolves all of them and passes the results, in a fixed order, to IncrementRepo's constructor.
 * create() wraps a set of providers into a factory. newInstance() skips the providers and
 * constructs directly from objects that are already built.
 */
package com.zallario.biathlon.live.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can itself be passed wherever a
 * Provider<IncrementRepo> is expected.
 */
public final class IncrementRepo_Factory implements Factory<IncrementRepo> {
  /**
   * No provider field is called until get(), so building this factory does not build any
   * repository.
   */
  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<SeasonsRepo> seasonsRepoProvider;

  private final Provider<EventsRepo> eventsRepoProvider;

  private final Provider<RacesRepo> racesRepoProvider;

  private final Provider<AthletesRepo> athletesRepoProvider;

  private final Provider<AthleteInfoRepo> athletesInfoRepoProvider;

  private final Provider<UnitRepo> unitRepoProvider;

  private final Provider<AnalysisRepo> analysisRepoProvider;

  private final Provider<LiveRangeRepo> liveRangeRepoProvider;

  private final Provider<TableRepo> tableRepoProvider;

  private final Provider<TableRowRepo> tableRowRepoProvider;

  public IncrementRepo_Factory(Provider<ConfigRepo> configRepoProvider,
      Provider<SeasonsRepo> seasonsRepoProvider, Provider<EventsRepo> eventsRepoProvider,
      Provider<RacesRepo> racesRepoProvider, Provider<AthletesRepo> athletesRepoProvider,
      Provider<AthleteInfoRepo> athletesInfoRepoProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<AnalysisRepo> analysisRepoProvider, Provider<LiveRangeRepo> liveRangeRepoProvider,
      Provider<TableRepo> tableRepoProvider, Provider<TableRowRepo> tableRowRepoProvider) {
    this.configRepoProvider = configRepoProvider;
    this.seasonsRepoProvider = seasonsRepoProvider;
    this.eventsRepoProvider = eventsRepoProvider;
    this.racesRepoProvider = racesRepoProvider;
    this.athletesRepoProvider = athletesRepoProvider;
    this.athletesInfoRepoProvider = athletesInfoRepoProvider;
    this.unitRepoProvider = unitRepoProvider;
    this.analysisRepoProvider = analysisRepoProvider;
    this.liveRangeRepoProvider = liveRangeRepoProvider;
    this.tableRepoProvider = tableRepoProvider;
    this.tableRowRepoProvider = tableRowRepoProvider;
  }

  @Override
  public IncrementRepo get() {
    // This method keeps no instance, so every call constructs a new IncrementRepo. Whether the
    // eleven dependencies are shared or fresh depends on what each provider returns. The argument
    // order must match IncrementRepo's constructor parameter order.
    return new IncrementRepo(configRepoProvider.get(), seasonsRepoProvider.get(), eventsRepoProvider.get(), racesRepoProvider.get(), athletesRepoProvider.get(), athletesInfoRepoProvider.get(), unitRepoProvider.get(), analysisRepoProvider.get(), liveRangeRepoProvider.get(), tableRepoProvider.get(), tableRowRepoProvider.get());
  }

  public static IncrementRepo_Factory create(Provider<ConfigRepo> configRepoProvider,
      Provider<SeasonsRepo> seasonsRepoProvider, Provider<EventsRepo> eventsRepoProvider,
      Provider<RacesRepo> racesRepoProvider, Provider<AthletesRepo> athletesRepoProvider,
      Provider<AthleteInfoRepo> athletesInfoRepoProvider, Provider<UnitRepo> unitRepoProvider,
      Provider<AnalysisRepo> analysisRepoProvider, Provider<LiveRangeRepo> liveRangeRepoProvider,
      Provider<TableRepo> tableRepoProvider, Provider<TableRowRepo> tableRowRepoProvider) {
    return new IncrementRepo_Factory(configRepoProvider, seasonsRepoProvider, eventsRepoProvider, racesRepoProvider, athletesRepoProvider, athletesInfoRepoProvider, unitRepoProvider, analysisRepoProvider, liveRangeRepoProvider, tableRepoProvider, tableRowRepoProvider);
  }

  /**
   * The parameters are typed Object and cast here. An argument of the wrong type therefore
   * compiles but throws ClassCastException at this call, while null passes every cast unchanged.
   */
  public static IncrementRepo newInstance(Object configRepo, Object seasonsRepo,
      Object eventsRepo, Object racesRepo, Object athletesRepo,
      Object athletesInfoRepo, Object unitRepo, Object analysisRepo,
      Object liveRangeRepo, Object tableRepo, Object tableRowRepo) {
    return new IncrementRepo((ConfigRepo) configRepo, (SeasonsRepo) seasonsRepo, (EventsRepo) eventsRepo, (RacesRepo) racesRepo, (AthletesRepo) athletesRepo, (AthleteInfoRepo) athletesInfoRepo, (UnitRepo) unitRepo, (AnalysisRepo) analysisRepo, (LiveRangeRepo) liveRangeRepo, (TableRepo) tableRepo, (TableRowRepo) tableRowRepo);
  }
}
