/*
 * Supplies LiveRangeRepo objects from four providers. get() resolves each provider and calls the
 * package-private constructor. create() wraps providers into a new factory. newInstance() builds
 * directly from ready objects without any providers.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRangeRepo_Factory implements Factory<LiveRangeRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<LiveRangeDao> liveRangeDaoProvider;

  private final Provider<WebService> webServiceProvider;

  /**
   * The providers are only stored here; none is resolved until get().
   */
  public LiveRangeRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider, Provider<LiveRangeDao> liveRangeDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.liveRangeDaoProvider = liveRangeDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public LiveRangeRepo get() {
    // Nothing is cached, so each call builds a fresh LiveRangeRepo and calls get() on all four
    // providers in constructor order.
    return new LiveRangeRepo(appExecutorsProvider.get(), incrementDaoProvider.get(), liveRangeDaoProvider.get(), webServiceProvider.get());
  }

  public static LiveRangeRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider, Provider<LiveRangeDao> liveRangeDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new LiveRangeRepo_Factory(appExecutorsProvider, incrementDaoProvider, liveRangeDaoProvider, webServiceProvider);
  }

  /**
   * This takes concrete types, so unlike an Object-typed variant it needs no casts.
   */
  public static LiveRangeRepo newInstance(AppExecutors appExecutors, IncrementDao incrementDao,
      LiveRangeDao liveRangeDao, WebService webService) {
    return new LiveRangeRepo(appExecutors, incrementDao, liveRangeDao, webService);
  }
}
