/*
 * Produces AppSKU by calling AppModule.provideAppSKU, which takes no dependencies; each get calls
 * the module again.
 */
package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.billing.AppSKU;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppSKUFactory implements Factory<AppSKU> {
  private final AppModule module;

  public AppModule_ProvideAppSKUFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppSKU get() {
    return provideAppSKU(module);
  }

  public static AppModule_ProvideAppSKUFactory create(AppModule module) {
    return new AppModule_ProvideAppSKUFactory(module);
  }

  public static AppSKU provideAppSKU(AppModule instance) {
    // A null result throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideAppSKU(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
