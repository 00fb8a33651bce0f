/*
 * Supplies a TableDao by handing an AppDatabase taken from dbProvider to
 * AppModule.provideTableDao. The instance get() and the static helpers below all go through this
 * one path.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.TableDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableDaoFactory implements Factory<TableDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TableDao get() {
    // The database is fetched anew on each get(), so whether callers share one TableDao depends on
    // how dbProvider is scoped.
    return provideTableDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTableDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableDaoFactory(module, dbProvider);
  }

  public static TableDao provideTableDao(AppModule instance, AppDatabase db) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // rather than handing null to the caller.
    return Preconditions.checkNotNull(instance.provideTableDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
