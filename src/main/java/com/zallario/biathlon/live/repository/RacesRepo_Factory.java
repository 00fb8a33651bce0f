/*
 * Supplies RacesRepo objects from four providers. get() resolves the providers and calls the
 * package-private constructor. create() wraps providers into a factory. newInstance() builds from
 * objects that already exist.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.RaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RacesRepo_Factory implements Factory<RacesRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<RaceDao> raceDaoProvider;

  private final Provider<WebService> webServiceProvider;

  /**
   * The providers are stored without being called, so nothing is built until get().
   */
  public RacesRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider, Provider<RaceDao> raceDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.raceDaoProvider = raceDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public RacesRepo get() {
    // No instance is cached here. Every call constructs a new RacesRepo, passing the provider
    // results in the constructor's order: executors, increment DAO, race DAO, web service.
    return new RacesRepo(appExecutorsProvider.get(), incrementDaoProvider.get(), raceDaoProvider.get(), webServiceProvider.get());
  }

  public static RacesRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider, Provider<RaceDao> raceDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new RacesRepo_Factory(appExecutorsProvider, incrementDaoProvider, raceDaoProvider, webServiceProvider);
  }

  /**
   * This path bypasses the providers; the caller supplies each dependency directly, with no casts
   * needed.
   */
  public static RacesRepo newInstance(AppExecutors appExecutors, IncrementDao incrementDao,
      RaceDao raceDao, WebService webService) {
    return new RacesRepo(appExecutors, incrementDao, raceDao, webService);
  }
}
