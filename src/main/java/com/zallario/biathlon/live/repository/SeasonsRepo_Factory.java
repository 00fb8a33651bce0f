/*
 * Supplies SeasonsRepo objects from four providers. get() resolves each provider and calls the
 * package-private constructor. create() wraps a set of providers into a factory. newInstance()
 * constructs directly from dependencies that already exist.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.SeasonDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonsRepo_Factory implements Factory<SeasonsRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<SeasonDao> seasonDaoProvider;

  private final Provider<WebService> webServiceProvider;

  /**
   * The providers are only kept; none of them is called until get().
   */
  public SeasonsRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.seasonDaoProvider = seasonDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public SeasonsRepo get() {
    // Each call builds a new SeasonsRepo from fresh provider results, in the constructor's order:
    // executors, increment DAO, season DAO, web service.
    return new SeasonsRepo(appExecutorsProvider.get(), incrementDaoProvider.get(), seasonDaoProvider.get(), webServiceProvider.get());
  }

  public static SeasonsRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider, Provider<SeasonDao> seasonDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new SeasonsRepo_Factory(appExecutorsProvider, incrementDaoProvider, seasonDaoProvider, webServiceProvider);
  }

  /**
   * This takes typed dependencies and skips the providers entirely.
   */
  public static SeasonsRepo newInstance(AppExecutors appExecutors, IncrementDao incrementDao,
      SeasonDao seasonDao, WebService webService) {
    return new SeasonsRepo(appExecutors, incrementDao, seasonDao, webService);
  }
}
