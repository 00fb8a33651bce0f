/*
 * Yields IncrementDao by reading the database from dbProvider and passing it to
 * AppModule.provideIncrementDao; NetworkService takes this DAO as one of its dependencies.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.IncrementDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIncrementDaoFactory implements Factory<IncrementDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideIncrementDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IncrementDao get() {
    // The DAO is looked up again on every call; this object stores only the module and the
    // provider.
    return provideIncrementDao(module, dbProvider.get());
  }

  public static AppModule_ProvideIncrementDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideIncrementDaoFactory(module, dbProvider);
  }

  public static IncrementDao provideIncrementDao(AppModule instance, AppDatabase db) {
    // Converts a null module result into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideIncrementDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
