/*
 * Dagger factory that builds AnalysisRepo from four providers, one per constructor argument.
 * create wraps the providers, get resolves them when it is called, and newInstance takes ready
 * objects instead.
 */
package com.zallario.biathlon.live.repository;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.AnalysDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No caching happens here, so AnalysisRepo stays one shared instance only if the component scopes
 * this binding.
 */
@SuppressWarnings("unchecked")
public final class AnalysisRepo_Factory implements Factory<AnalysisRepo> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<AnalysDao> analysDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public AnalysisRepo_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AnalysDao> analysDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.analysDaoProvider = analysDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AnalysisRepo get() {
    // Each call pulls fresh values from the providers, so instance sharing depends on their scope.
    return new AnalysisRepo(
        appExecutorsProvider.get(),
        incrementDaoProvider.get(),
        analysDaoProvider.get(),
        webServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same provider order.
   */
  public static AnalysisRepo_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<IncrementDao> incrementDaoProvider,
      Provider<AnalysDao> analysDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new AnalysisRepo_Factory(
        appExecutorsProvider, incrementDaoProvider, analysDaoProvider, webServiceProvider);
  }

  /**
   * Builds a AnalysisRepo from ready instances without providers.
   */
  public static AnalysisRepo newInstance(
      AppExecutors appExecutors,
      IncrementDao incrementDao,
      AnalysDao analysDao,
      WebService webService) {
    // Arguments go in constructor order: executors, increment DAO, analysis DAO, web service.
    return new AnalysisRepo(appExecutors, incrementDao, analysDao, webService);
  }
}
