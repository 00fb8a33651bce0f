/*
 * Builds IntermediatesViewModel instances from three providers. get() asks each provider for a
 * value at call time and passes the values to newInstance, so each get() returns a new view model.
 * create only stores the providers, and newInstance calls the constructor directly, with no
 * providers involved.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.AnalysDao;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntermediatesViewModel_Factory implements Factory<IntermediatesViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AnalysDao> analysDaoProvider;

  private final Provider<AthleteInfoDao> athleteInfoDaoProvider;

  public IntermediatesViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AnalysDao> analysDaoProvider, Provider<AthleteInfoDao> athleteInfoDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.analysDaoProvider = analysDaoProvider;
    this.athleteInfoDaoProvider = athleteInfoDaoProvider;
  }

  @Override
  public IntermediatesViewModel get() {
    // Providers are resolved in constructor-argument order: executors, analysis DAO, athlete-info
    // DAO.
    return newInstance(appExecutorsProvider.get(), analysDaoProvider.get(), athleteInfoDaoProvider.get());
  }

  public static IntermediatesViewModel_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AnalysDao> analysDaoProvider,
      Provider<AthleteInfoDao> athleteInfoDaoProvider) {
    return new IntermediatesViewModel_Factory(appExecutorsProvider, analysDaoProvider, athleteInfoDaoProvider);
  }

  public static IntermediatesViewModel newInstance(AppExecutors appExecutors, AnalysDao analysDao,
      AthleteInfoDao athleteInfoDao) {
    return new IntermediatesViewModel(appExecutors, analysDao, athleteInfoDao);
  }
}
