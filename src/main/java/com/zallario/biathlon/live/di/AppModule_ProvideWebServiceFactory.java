/*
 * Supplies a WebService straight from AppModule.provideWebService, with no other dependency. get()
 * delegates to the static provideWebService on every call.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  public AppModule_ProvideWebServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebService get() {
    return provideWebService(module);
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module) {
    return new AppModule_ProvideWebServiceFactory(module);
  }

  public static WebService provideWebService(AppModule instance) {
    // A null WebService from the module throws a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNull(instance.provideWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
