/*
 * Creates RaceViewModel instances. get() resolves the executors, live range DAO and athlete-info
 * DAO providers at call time and hands them to newInstance, so every get() yields a new view
 * model. create just wraps the three providers, and newInstance constructs directly from values
 * the caller already has.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RaceViewModel_Factory implements Factory<RaceViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LiveRangeDao> liveRangeDaoProvider;

  private final Provider<AthleteInfoDao> athleteInfoDaoProvider;

  public RaceViewModel_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveRangeDao> liveRangeDaoProvider, Provider<AthleteInfoDao> athleteInfoDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.liveRangeDaoProvider = liveRangeDaoProvider;
    this.athleteInfoDaoProvider = athleteInfoDaoProvider;
  }

  @Override
  public RaceViewModel get() {
    // Arguments follow the constructor's order: executors, live range DAO, athlete-info DAO.
    return newInstance(appExecutorsProvider.get(), liveRangeDaoProvider.get(), athleteInfoDaoProvider.get());
  }

  public static RaceViewModel_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<LiveRangeDao> liveRangeDaoProvider, Provider<AthleteInfoDao> athleteInfoDaoProvider) {
    return new RaceViewModel_Factory(appExecutorsProvider, liveRangeDaoProvider, athleteInfoDaoProvider);
  }

  public static RaceViewModel newInstance(AppExecutors appExecutors, LiveRangeDao liveRangeDao,
      AthleteInfoDao athleteInfoDao) {
    return new RaceViewModel(appExecutors, liveRangeDao, athleteInfoDao);
  }
}
