/*
 * Supplies TableRowRepo instances to Dagger. get() takes one value from each of the four providers
 * and passes them to the TableRowRepo constructor in the same order: executors, increment DAO, row
 * DAO, web service. create builds a factory around given providers, and newInstance calls the
 * constructor directly. This class must live in the repository package, because TableRowRepo and
 * its constructor are package-private.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.TableRowDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TableRowRepo_Factory implements Factory<TableRowRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<TableRowDao> tableRowDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public TableRowRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.tableRowDaoProvider = tableRowDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public TableRowRepo get() {
    // Every get() call queries the providers again and builds a new TableRowRepo. The @Singleton
    // on the repo has no effect on this factory.
    return new TableRowRepo(
        appExecutorsProvider.get(),
        incrementDaoProvider.get(),
        tableRowDaoProvider.get(),
        webServiceProvider.get());
  }

  public static TableRowRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<TableRowDao> tableRowDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new TableRowRepo_Factory(
        appExecutorsProvider, incrementDaoProvider, tableRowDaoProvider, webServiceProvider);
  }

  public static TableRowRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      TableRowDao tableRowDao,
      WebService webService) {
    // The arguments are passed positionally, so they must match the order of the TableRowRepo
    // constructor parameters.
    return new TableRowRepo(appExecutors, incrementDao, tableRowDao, webService);
  }
}
