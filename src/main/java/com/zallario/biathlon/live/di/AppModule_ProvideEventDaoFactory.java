/*
 * Delivers EventDao by getting the database from its provider and calling
 * AppModule.provideEventDao with it.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.db.dao.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEventDaoFactory implements Factory<EventDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideEventDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EventDao get() {
    // Each call repeats both the provider read and the module call, since this class keeps no
    // result.
    return provideEventDao(module, dbProvider.get());
  }

  public static AppModule_ProvideEventDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideEventDaoFactory(module, dbProvider);
  }

  public static EventDao provideEventDao(AppModule instance, AppDatabase db) {
    // Rejects a null DAO by throwing a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEventDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
