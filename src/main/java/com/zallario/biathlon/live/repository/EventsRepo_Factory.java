/*
 * Dagger factory for EventsRepo that holds one Provider for each of the four constructor
 * arguments. get pulls a value from each provider and hands them to newInstance, which calls the
 * package-private constructor. create is a static form of the constructor.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.EventDao;
import com.zallario.biathlon.live.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepo_Factory implements Factory<EventsRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public EventsRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public EventsRepo get() {
    return newInstance(appExecutorsProvider.get(), incrementDaoProvider.get(), eventDaoProvider.get(), webServiceProvider.get());
  }

  public static EventsRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<EventDao> eventDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new EventsRepo_Factory(appExecutorsProvider, incrementDaoProvider, eventDaoProvider, webServiceProvider);
  }

  /**
   * Usable directly when the dependencies are already at hand, with no providers involved.
   */
  public static EventsRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      EventDao eventDao,
      WebService webService) {
    return new EventsRepo(appExecutors, incrementDao, eventDao, webService);
  }
}
