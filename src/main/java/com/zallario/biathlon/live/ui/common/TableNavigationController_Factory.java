/*
 * Dagger factory for TableNavigationController: get fetches a TableActivity from the provider and
 * passes it to newInstance, giving a new controller per call; create wraps the provider in a new
 * factory.
 */
package com.zallario.biathlon.live.ui.common;

import com.zallario.biathlon.live.ui.TableActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TableNavigationController_Factory implements Factory<TableNavigationController> {
  private final Provider<TableActivity> activityProvider;

  public TableNavigationController_Factory(Provider<TableActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TableNavigationController get() {
    return newInstance(activityProvider.get());
  }

  public static TableNavigationController_Factory create(Provider<TableActivity> activityProvider) {
    return new TableNavigationController_Factory(activityProvider);
  }

  public static TableNavigationController newInstance(TableActivity activity) {
    return new TableNavigationController(activity);
  }
}
