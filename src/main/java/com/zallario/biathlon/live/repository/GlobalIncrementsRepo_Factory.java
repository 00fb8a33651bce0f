/*
 * Dagger factory for GlobalIncrementsRepo that keeps one Provider per constructor argument. get
 * asks each provider for a value and passes the three results to newInstance, which calls the
 * package-private constructor.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalIncrementsRepo_Factory implements Factory<GlobalIncrementsRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public GlobalIncrementsRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Nothing is cached, so each call creates a new repository from whatever the providers return at
   * that moment.
   */
  @Override
  public GlobalIncrementsRepo get() {
    return newInstance(appExecutorsProvider.get(), incrementDaoProvider.get(), webServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static GlobalIncrementsRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new GlobalIncrementsRepo_Factory(appExecutorsProvider, incrementDaoProvider, webServiceProvider);
  }

  /**
   * Builds the repository directly from dependencies already in hand, with no providers.
   */
  public static GlobalIncrementsRepo newInstance(
      AppExecutors appExecutors, IncrementDao incrementDao, WebService webService) {
    return new GlobalIncrementsRepo(appExecutors, incrementDao, webService);
  }
}
