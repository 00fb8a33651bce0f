/*
 * Supplies AnalysDao by reading the database from its provider and passing it to
 * AppModule.provideAnalysDao. get does no caching of its own, so each call reads dbProvider and
 * runs the module method again.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.AnalysDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalysDaoFactory implements Factory<AnalysDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideAnalysDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AnalysDao get() {
    return provideAnalysDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAnalysDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideAnalysDaoFactory(module, dbProvider);
  }

  public static AnalysDao provideAnalysDao(AppModule instance, AppDatabase db) {
    // A null result from the module becomes a NullPointerException with this message, so the
    // failure shows at this call.
    return Preconditions.checkNotNull(instance.provideAnalysDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
