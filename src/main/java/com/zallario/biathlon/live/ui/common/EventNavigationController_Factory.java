/*
 * Dagger factory for EventNavigationController: get pulls an EventActivity from the provider and
 * passes it to newInstance, so each call builds a new controller; create wraps a provider.
 */
package com.zallario.biathlon.live.ui.common;

import com.zallario.biathlon.live.ui.EventActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventNavigationController_Factory implements Factory<EventNavigationController> {
  private final Provider<EventActivity> activityProvider;

  public EventNavigationController_Factory(Provider<EventActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public EventNavigationController get() {
    return newInstance(activityProvider.get());
  }

  public static EventNavigationController_Factory create(
      Provider<EventActivity> activityProvider) {
    return new EventNavigationController_Factory(activityProvider);
  }

  public static EventNavigationController newInstance(EventActivity activity) {
    return new EventNavigationController(activity);
  }
}
