/*
 * Dagger factory that builds AthleteInfoRepo from four providers, matching the constructor's
 * parameters one for one. create wraps the providers, get resolves each of them on every call, and
 * newInstance takes instances directly.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This factory keeps no instance, so sharing one AthleteInfoRepo depends on how the component
 * scopes it.
 */
@SuppressWarnings("unchecked")
public final class AthleteInfoRepo_Factory implements Factory<AthleteInfoRepo> {
  /**
   * Only the providers are held; dependencies are fetched when get runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<AthleteInfoDao> athleteInfoDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public AthleteInfoRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AthleteInfoDao> athleteInfoDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.athleteInfoDaoProvider = athleteInfoDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AthleteInfoRepo get() {
    // Each call pulls fresh values from the providers, so instance sharing depends on their scope.
    return new AthleteInfoRepo(
        appExecutorsProvider.get(),
        incrementDaoProvider.get(),
        athleteInfoDaoProvider.get(),
        webServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AthleteInfoRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AthleteInfoDao> athleteInfoDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new AthleteInfoRepo_Factory(
        appExecutorsProvider, incrementDaoProvider, athleteInfoDaoProvider, webServiceProvider);
  }

  /**
   * Builds a AthleteInfoRepo from ready instances without providers.
   */
  public static AthleteInfoRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      AthleteInfoDao athleteInfoDao,
      WebService webService) {
    // Arguments follow constructor order: executors, increment DAO, athlete info DAO, web service.
    return new AthleteInfoRepo(appExecutors, incrementDao, athleteInfoDao, webService);
  }
}
