/*
 * Supplies UnitRepo instances to Dagger. get() takes one value from each provider and calls the
 * package-private UnitRepo constructor with executors, increment DAO, unit DAO and web service.
 * create wraps the providers in a new factory, and newInstance builds a UnitRepo from ready values
 * without any providers.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.UnitDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UnitRepo_Factory implements Factory<UnitRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<UnitDao> unitDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public UnitRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<UnitDao> unitDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.unitDaoProvider = unitDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public UnitRepo get() {
    // A new UnitRepo is built on each call. Whether the DAOs and web service are shared between
    // repos depends only on the providers passed in.
    return new UnitRepo(
        appExecutorsProvider.get(),
        incrementDaoProvider.get(),
        unitDaoProvider.get(),
        webServiceProvider.get());
  }

  public static UnitRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<UnitDao> unitDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new UnitRepo_Factory(
        appExecutorsProvider, incrementDaoProvider, unitDaoProvider, webServiceProvider);
  }

  public static UnitRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      UnitDao unitDao,
      WebService webService) {
    // The order is positional and must match the constructor signature: executors, increment DAO,
    // unit DAO, web service.
    return new UnitRepo(appExecutors, incrementDao, unitDao, webService);
  }
}
