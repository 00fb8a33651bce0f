/*
 * Returns AthleteInfoDao by taking the database from dbProvider and letting
 * AppModule.provideAthleteInfoDao fetch the DAO from it.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAthleteInfoDaoFactory implements Factory<AthleteInfoDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAthleteInfoDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AthleteInfoDao get() {
    // Nothing is remembered between calls: the provider and the module method both run each time.
    return provideAthleteInfoDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAthleteInfoDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAthleteInfoDaoFactory(module, dbProvider);
  }

  public static AthleteInfoDao provideAthleteInfoDao(AppModule instance, AppDatabase db) {
    // A null from the module is not passed on; it raises a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.provideAthleteInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
