/*
 * Hands out AthleteDao by reading the database from dbProvider and passing it to
 * AppModule.provideAthleteDao, with no caching here.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.AthleteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAthleteDaoFactory implements Factory<AthleteDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAthleteDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AthleteDao get() {
    // dbProvider is read at each call, so the database is only asked for when a DAO is requested.
    return provideAthleteDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAthleteDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAthleteDaoFactory(module, dbProvider);
  }

  public static AthleteDao provideAthleteDao(AppModule instance, AppDatabase db) {
    // Throws a NullPointerException with this message if the module gives back null.
    return Preconditions.checkNotNull(instance.provideAthleteDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
