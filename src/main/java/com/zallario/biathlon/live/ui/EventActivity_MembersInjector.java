/*
 * Dagger members injector for EventActivity that fills four fields in one pass. It calls the
 * static inject methods of BaseActivity_MembersInjector and AdsActivity_MembersInjector for the
 * inherited fields and its own method for navigationController. Every provider is resolved when
 * injectMembers runs, so the fields are set before EventActivity.onCreate reads viewModelFactory
 * or navigationController.
 */
package com.zallario.biathlon.live.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.ui.common.EventNavigationController;
import com.zallario.biathlon.live.util.NetworkService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EventActivity_MembersInjector implements MembersInjector<EventActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<EventNavigationController> navigationControllerProvider;

  public EventActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<EventNavigationController> navigationControllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<EventActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<EventNavigationController> navigationControllerProvider) {
    return new EventActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, networkServiceProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(EventActivity instance) {
    // The inherited fields are set first through the superclass injectors' static methods, so this
    // class does not duplicate their assignments.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AdsActivity_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the protected navigationController field directly, which works because both classes
   * share a package.
   */
  public static void injectNavigationController(EventActivity instance,
      EventNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
