/*
 * Builds AthletesRepo instances for Dagger from four providers: the app's executors, two DAOs and
 * the web service. create wraps the providers in a factory, get asks each provider in turn and
 * passes the results to the AthletesRepo constructor, and newInstance skips the providers and
 * takes ready instances.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.AthleteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AthletesRepo_Factory implements Factory<AthletesRepo> {
  /**
   * Only the providers are stored, so nothing is resolved when the factory is built; values are
   * fetched first in get.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<AthleteDao> athleteDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public AthletesRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AthleteDao> athleteDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.athleteDaoProvider = athleteDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AthletesRepo get() {
    // Each call pulls fresh values from the providers, so instance sharing depends on their scope.
    return new AthletesRepo(
        appExecutorsProvider.get(),
        incrementDaoProvider.get(),
        athleteDaoProvider.get(),
        webServiceProvider.get());
  }

  /**
   * Does the same as the constructor; none of the providers is called here.
   */
  public static AthletesRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AthleteDao> athleteDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new AthletesRepo_Factory(
        appExecutorsProvider, incrementDaoProvider, athleteDaoProvider, webServiceProvider);
  }

  /**
   * Builds a AthletesRepo from ready instances without providers.
   */
  public static AthletesRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      AthleteDao athleteDao,
      WebService webService) {
    // The arguments follow the order of AthletesRepo's constructor, so a change to that
    // constructor must be made both here and in get.
    return new AthletesRepo(appExecutors, incrementDao, athleteDao, webService);
  }
}
