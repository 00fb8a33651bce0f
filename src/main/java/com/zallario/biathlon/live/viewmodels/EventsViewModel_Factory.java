/*
 * Builds EventsViewModel for dependency injection from four providers: the executors and the
 * event, race and unit DAOs. get returns a new view model on every call, and create and
 * newInstance take the same four arguments in the same order.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.EventDao;
import com.zallario.biathlon.live.db.dao.RaceDao;
import com.zallario.biathlon.live.db.dao.UnitDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<RaceDao> raceDaoProvider;

  private final Provider<UnitDao> unitDaoProvider;

  public EventsViewModel_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<RaceDao> raceDaoProvider,
      Provider<UnitDao> unitDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.raceDaoProvider = raceDaoProvider;
    this.unitDaoProvider = unitDaoProvider;
  }

  /**
   * Each call asks all four providers again, so whether instances are shared depends on how the
   * providers were bound.
   */
  @Override
  public EventsViewModel get() {
    return new EventsViewModel(
        appExecutorsProvider.get(),
        eventDaoProvider.get(),
        raceDaoProvider.get(),
        unitDaoProvider.get());
  }

  public static EventsViewModel_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<RaceDao> raceDaoProvider,
      Provider<UnitDao> unitDaoProvider) {
    return new EventsViewModel_Factory(
        appExecutorsProvider, eventDaoProvider, raceDaoProvider, unitDaoProvider);
  }

  /**
   * Builds the view model straight from instances, without the providers.
   */
  public static EventsViewModel newInstance(
      AppExecutors appExecutors, EventDao eventDao, RaceDao raceDao, UnitDao unitDao) {
    return new EventsViewModel(appExecutors, eventDao, raceDao, unitDao);
  }
}
