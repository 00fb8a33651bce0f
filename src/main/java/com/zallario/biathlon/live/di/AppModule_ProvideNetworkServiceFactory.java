/*
 * Builds the NetworkService by reading six providers and passing their values, with the module, to
 * AppModule.provideNetworkService, which rejects a null result. Nothing is cached here: each get
 * reads every provider again and calls the module again.
 */
package com.zallario.biathlon.live.di;

import android.app.Application;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.RaceDao;
import com.zallario.biathlon.live.repository.GlobalIncrementsRepo;
import com.zallario.biathlon.live.repository.IncrementRepo;
import com.zallario.biathlon.live.util.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
  private final AppModule module;

  /**
   * The six providers are stored as given and none is read until get runs, so building this
   * factory creates none of the dependencies.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Application> appProvider;

  private final Provider<RaceDao> raceDaoProvider;

  private final Provider<IncrementDao> incrementDaoProvider;

  private final Provider<IncrementRepo> incrementRepoProvider;

  private final Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider;

  public AppModule_ProvideNetworkServiceFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> appProvider,
      Provider<RaceDao> raceDaoProvider, Provider<IncrementDao> incrementDaoProvider,
      Provider<IncrementRepo> incrementRepoProvider,
      Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appProvider = appProvider;
    this.raceDaoProvider = raceDaoProvider;
    this.incrementDaoProvider = incrementDaoProvider;
    this.incrementRepoProvider = incrementRepoProvider;
    this.globalIncrementsRepoProvider = globalIncrementsRepoProvider;
  }

  @Override
  public NetworkService get() {
    // Providers are read left to right: executors, application, race DAO, increment DAO, then the
    // two repositories. Any work those providers do on a read happens in that order.
    return provideNetworkService(module, appExecutorsProvider.get(), appProvider.get(), raceDaoProvider.get(), incrementDaoProvider.get(), incrementRepoProvider.get(), globalIncrementsRepoProvider.get());
  }

  public static AppModule_ProvideNetworkServiceFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<Application> appProvider,
      Provider<RaceDao> raceDaoProvider, Provider<IncrementDao> incrementDaoProvider,
      Provider<IncrementRepo> incrementRepoProvider,
      Provider<GlobalIncrementsRepo> globalIncrementsRepoProvider) {
    // Only wraps the constructor; the static form lets callers create the factory without calling
    // new.
    return new AppModule_ProvideNetworkServiceFactory(module, appExecutorsProvider, appProvider, raceDaoProvider, incrementDaoProvider, incrementRepoProvider, globalIncrementsRepoProvider);
  }

  public static NetworkService provideNetworkService(AppModule instance, AppExecutors appExecutors,
      Application application, RaceDao raceDao, IncrementDao incrementDao,
      IncrementRepo incrementRepo, GlobalIncrementsRepo globalIncrementsRepo) {
    // The arguments keep raceDao before incrementDao to match the module method, which swaps the
    // two when it calls the NetworkService constructor. A null result throws a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideNetworkService(appExecutors, application, raceDao, incrementDao, incrementRepo, globalIncrementsRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
