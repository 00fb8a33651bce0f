/*
 * Creates TableRowViewModel instances. get() resolves the executors, table row DAO and
 * athlete-info DAO providers at call time and passes them to newInstance, so every get() returns a
 * new view model. create only wraps the providers, while newInstance constructs directly from
 * values the caller holds.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.db.dao.TableRowDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableRowViewModel_Factory implements Factory<TableRowViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TableRowDao> tableRowDaoProvider;

  private final Provider<AthleteInfoDao> athleteInfoDaoProvider;

  public TableRowViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<AthleteInfoDao> athleteInfoDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.tableRowDaoProvider = tableRowDaoProvider;
    this.athleteInfoDaoProvider = athleteInfoDaoProvider;
  }

  @Override
  public TableRowViewModel get() {
    // Arguments follow the constructor's order: executors, table row DAO, athlete-info DAO.
    return newInstance(appExecutorsProvider.get(), tableRowDaoProvider.get(), athleteInfoDaoProvider.get());
  }

  public static TableRowViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<TableRowDao> tableRowDaoProvider, Provider<AthleteInfoDao> athleteInfoDaoProvider) {
    return new TableRowViewModel_Factory(appExecutorsProvider, tableRowDaoProvider, athleteInfoDaoProvider);
  }

  public static TableRowViewModel newInstance(AppExecutors appExecutors, TableRowDao tableRowDao,
      AthleteInfoDao athlete_infoDao) {
    return new TableRowViewModel(appExecutors, tableRowDao, athlete_infoDao);
  }
}
