/*
 * Provides SeasonDao by taking the database from its provider and letting
 * AppModule.provideSeasonDao get the DAO from it.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.SeasonDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSeasonDaoFactory implements Factory<SeasonDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideSeasonDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SeasonDao get() {
    // The result is not kept, so each call asks dbProvider and the module again.
    return provideSeasonDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSeasonDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideSeasonDaoFactory(module, dbProvider);
  }

  public static SeasonDao provideSeasonDao(AppModule instance, AppDatabase db) {
    // A null DAO is turned into a NullPointerException with the message shown instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideSeasonDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
