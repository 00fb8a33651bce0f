/*
 * Obtains AppConfigDao by asking dbProvider for the database and passing it, with the module, to
 * AppModule.provideAppConfigDao.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.config.AppConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppConfigDaoFactory implements Factory<AppConfigDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAppConfigDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AppConfigDao get() {
    // A new lookup runs on every call, because the DAO is not stored in this object.
    return provideAppConfigDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAppConfigDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAppConfigDaoFactory(module, dbProvider);
  }

  public static AppConfigDao provideAppConfigDao(AppModule instance, AppDatabase db) {
    // The check stops a null DAO from leaving here; a null result throws a NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(instance.provideAppConfigDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
