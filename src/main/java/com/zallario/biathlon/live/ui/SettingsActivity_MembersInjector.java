/*
 * Sets the injectable fields of a SettingsActivity: the two inherited from BaseActivity, through
 * that class's static helpers, and the activity's own SettingsNavigationController. Construct it
 * once with the three providers or through create, then call injectMembers for each activity;
 * every call takes a new get() from each provider.
 */
package com.zallario.biathlon.live.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.ui.common.SettingsNavigationController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SettingsNavigationController> navigationControllerProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsNavigationController> navigationControllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SettingsNavigationController> navigationControllerProvider) {
    return new SettingsActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base fields are set before the subclass field, the same order the other activity injectors
    // in this package use.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Assigns the protected field directly, which compiles because this class shares the activity's
   * package; the static form lets callers set the field without building an injector.
   */
  public static void injectNavigationController(
      SettingsActivity instance, SettingsNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
