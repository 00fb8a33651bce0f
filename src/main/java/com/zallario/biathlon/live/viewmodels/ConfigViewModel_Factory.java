/*
 * Builds ConfigViewModel for dependency injection. get asks the provider for an AppConfigDao on
 * each call and returns a new view model; create wraps a provider in a new factory, and
 * newInstance builds from a DAO already in hand.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.db.dao.config.AppConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigViewModel_Factory implements Factory<ConfigViewModel> {
  private final Provider<AppConfigDao> appConfigDaoProvider;

  public ConfigViewModel_Factory(Provider<AppConfigDao> appConfigDaoProvider) {
    this.appConfigDaoProvider = appConfigDaoProvider;
  }

  @Override
  public ConfigViewModel get() {
    return new ConfigViewModel(appConfigDaoProvider.get());
  }

  public static ConfigViewModel_Factory create(Provider<AppConfigDao> appConfigDaoProvider) {
    return new ConfigViewModel_Factory(appConfigDaoProvider);
  }

  public static ConfigViewModel newInstance(AppConfigDao appConfigDao) {
    return new ConfigViewModel(appConfigDao);
  }
}
