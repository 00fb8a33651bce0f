/*
 * Supplies LiveRangeDao by asking dbProvider for the database and handing it to
 * AppModule.provideLiveRangeDao.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLiveRangeDaoFactory implements Factory<LiveRangeDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideLiveRangeDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LiveRangeDao get() {
    // No caching happens here, so every call reads the provider and reruns the module method.
    return provideLiveRangeDao(module, dbProvider.get());
  }

  public static AppModule_ProvideLiveRangeDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideLiveRangeDaoFactory(module, dbProvider);
  }

  public static LiveRangeDao provideLiveRangeDao(AppModule instance, AppDatabase db) {
    // If the module returns null, this throws a NullPointerException carrying this message instead
    // of returning it.
    return Preconditions.checkNotNull(instance.provideLiveRangeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
