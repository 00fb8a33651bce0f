/*
 * Returns RaceDao by reading the database from dbProvider and passing it to
 * AppModule.provideRaceDao. NetworkService also depends on this DAO.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.RaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRaceDaoFactory implements Factory<RaceDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRaceDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RaceDao get() {
    // Both the provider read and the module call repeat on every call.
    return provideRaceDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRaceDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRaceDaoFactory(module, dbProvider);
  }

  public static RaceDao provideRaceDao(AppModule instance, AppDatabase db) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideRaceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
