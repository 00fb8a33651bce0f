/*
 * Dagger factory for ConfigRepo that keeps one Provider per constructor argument. On each get it
 * asks every provider for a value and passes them to the package-private constructor through
 * newInstance. create is a static form of the constructor. newInstance lets callers that already
 * hold the four dependencies build a ConfigRepo without providers.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.config.AppConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepo_Factory implements Factory<ConfigRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<AppConfigDao> appConfigDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public ConfigRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.appConfigDaoProvider = appConfigDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ConfigRepo get() {
    return newInstance(appExecutorsProvider.get(), incrementDaoProvider.get(), appConfigDaoProvider.get(), webServiceProvider.get());
  }

  public static ConfigRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AppConfigDao> appConfigDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new ConfigRepo_Factory(appExecutorsProvider, incrementDaoProvider, appConfigDaoProvider, webServiceProvider);
  }

  public static ConfigRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      AppConfigDao appConfigDao,
      WebService webService) {
    return new ConfigRepo(appExecutors, incrementDao, appConfigDao, webService);
  }
}
