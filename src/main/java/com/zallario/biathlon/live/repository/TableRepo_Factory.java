/*
 * Supplies TableRepo instances to Dagger. Each get() call asks all four providers for a value, in
 * the order executors, increment DAO, table DAO, web service, and passes them to a new TableRepo.
 * create wraps a set of providers in a factory, and newInstance skips the providers and calls the
 * constructor with ready values.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.TableDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TableRepo_Factory implements Factory<TableRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<TableDao> tableDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public TableRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.tableDaoProvider = tableDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public TableRepo get() {
    // This builds a new TableRepo on every call. Any sharing of the dependencies comes from how
    // each provider is scoped, not from this factory.
    return new TableRepo(
        appExecutorsProvider.get(),
        incrementDaoProvider.get(),
        tableDaoProvider.get(),
        webServiceProvider.get());
  }

  public static TableRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<TableDao> tableDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new TableRepo_Factory(
        appExecutorsProvider, incrementDaoProvider, tableDaoProvider, webServiceProvider);
  }

  public static TableRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      TableDao tableDao,
      WebService webService) {
    // The argument order must match the TableRepo constructor, which takes executors, increment
    // DAO, table DAO and web service in that order.
    return new TableRepo(appExecutors, incrementDao, tableDao, webService);
  }
}
