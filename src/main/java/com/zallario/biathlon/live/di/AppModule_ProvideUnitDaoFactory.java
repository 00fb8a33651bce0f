/*
 * Yields a UnitDao for injection. get() fetches an AppDatabase from dbProvider and passes it with
 * the held AppModule to the static provideUnitDao, which calls the module method.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.UnitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUnitDaoFactory implements Factory<UnitDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideUnitDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UnitDao get() {
    // A new database lookup happens on each get(), and module stays fixed from construction
    // onward.
    return provideUnitDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUnitDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideUnitDaoFactory(module, dbProvider);
  }

  public static UnitDao provideUnitDao(AppModule instance, AppDatabase db) {
    // checkNotNull turns a null UnitDao from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideUnitDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
