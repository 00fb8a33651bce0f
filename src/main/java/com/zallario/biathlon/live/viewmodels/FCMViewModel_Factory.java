/*
 * Builds FCMViewModel for dependency injection. get asks the provider for a WebService on each
 * call and returns a new view model; create wraps a provider in a new factory, and newInstance
 * builds from a service already in hand.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.api.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMViewModel_Factory implements Factory<FCMViewModel> {
  private final Provider<WebService> webServiceProvider;

  public FCMViewModel_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public FCMViewModel get() {
    return new FCMViewModel(webServiceProvider.get());
  }

  public static FCMViewModel_Factory create(Provider<WebService> webServiceProvider) {
    return new FCMViewModel_Factory(webServiceProvider);
  }

  public static FCMViewModel newInstance(WebService webService) {
    return new FCMViewModel(webService);
  }
}
