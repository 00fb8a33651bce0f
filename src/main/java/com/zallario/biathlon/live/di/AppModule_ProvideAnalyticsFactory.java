/*
 * Yields FirebaseAnalytics by taking the Application from its provider and handing it to
 * AppModule.provideAnalytics.
 */
package com.zallario.biathlon.live.di;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Each call reads appProvider afresh and reruns the module method; nothing is cached in this
    // class.
    return provideAnalytics(module, appProvider.get());
  }

  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics provideAnalytics(AppModule instance, Application app) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAnalytics(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
