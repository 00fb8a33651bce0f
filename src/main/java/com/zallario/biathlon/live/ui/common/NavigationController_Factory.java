/*
 * Dagger factory for NavigationController: get takes a MainActivity from the provider and passes
 * it to newInstance, which calls the package-private constructor, so each get returns a new
 * controller; create only wraps the provider.
 */
package com.zallario.biathlon.live.ui.common;

import com.zallario.biathlon.live.ui.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<MainActivity> mainActivityProvider;

  public NavigationController_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public NavigationController get() {
    return newInstance(mainActivityProvider.get());
  }

  public static NavigationController_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new NavigationController_Factory(mainActivityProvider);
  }

  public static NavigationController newInstance(MainActivity mainActivity) {
    return new NavigationController(mainActivity);
  }
}
