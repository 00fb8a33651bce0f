/*
 * Dagger factory for SettingsNavigationController. get resolves a SettingsActivity from the
 * provider and hands it to newInstance, so each get builds a fresh controller bound to that
 * activity's fragment manager; create is the static entry point that wraps the provider.
 */
package com.zallario.biathlon.live.ui.common;

import com.zallario.biathlon.live.ui.SettingsActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigationController_Factory implements Factory<SettingsNavigationController> {
  private final Provider<SettingsActivity> settingsActivityProvider;

  public SettingsNavigationController_Factory(Provider<SettingsActivity> settingsActivityProvider) {
    this.settingsActivityProvider = settingsActivityProvider;
  }

  @Override
  public SettingsNavigationController get() {
    return newInstance(settingsActivityProvider.get());
  }

  public static SettingsNavigationController_Factory create(
      Provider<SettingsActivity> settingsActivityProvider) {
    return new SettingsNavigationController_Factory(settingsActivityProvider);
  }

  public static SettingsNavigationController newInstance(SettingsActivity settingsActivity) {
    return new SettingsNavigationController(settingsActivity);
  }
}
