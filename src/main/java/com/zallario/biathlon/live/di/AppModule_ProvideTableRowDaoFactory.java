/*
 * Supplies a TableRowDao by passing the AppDatabase from dbProvider to
 * AppModule.provideTableRowDao. Dagger can call get() on an instance or use the static
 * provideTableRowDao when it already holds the module and database.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.TableRowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTableRowDaoFactory implements Factory<TableRowDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideTableRowDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TableRowDao get() {
    // dbProvider is asked for the database on every call, so any sharing of the database comes
    // from that provider's scope.
    return provideTableRowDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTableRowDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideTableRowDaoFactory(module, dbProvider);
  }

  public static TableRowDao provideTableRowDao(AppModule instance, AppDatabase db) {
    // A null return from the module becomes a NullPointerException here, so a TableRowDao consumer
    // never receives null.
    return Preconditions.checkNotNull(instance.provideTableRowDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
