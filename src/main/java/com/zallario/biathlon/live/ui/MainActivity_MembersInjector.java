/*
 * Fills the injected fields of a MainActivity from six providers. A caller builds the injector
 * with the constructor or create, then calls injectMembers once per activity instance. Each call
 * asks every provider for a fresh get() result, so whether instances are shared depends on how the
 * providers are scoped. Inherited fields are set first through the static helpers of the
 * BaseActivity and AdsActivity injectors, then MainActivity's own three fields through the static
 * inject methods below.
 */
package com.zallario.biathlon.live.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.billing.AppSKU;
import com.zallario.biathlon.live.ui.common.NavigationController;
import com.zallario.biathlon.live.util.NetworkService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppSKU> appSKUProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppSKU> appSKUProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.appSKUProvider = appSKUProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Static equivalent of the constructor, returning the result typed as Dagger's MembersInjector
   * interface.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppSKU> appSKUProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MainActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider,
        networkServiceProvider,
        appSKUProvider,
        navigationControllerProvider,
        appExecutorsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields go first: the BaseActivity pair, then the network service declared on
    // AdsActivity, and only then this class's own fields.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AdsActivity_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    injectAppSKU(instance, appSKUProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Writes the field directly, so appSKU in MainActivity must stay visible from this package;
   * being static, the helper can be reused without building an injector.
   */
  public static void injectAppSKU(MainActivity instance, AppSKU appSKU) {
    instance.appSKU = appSKU;
  }

  public static void injectNavigationController(
      MainActivity instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectAppExecutors(MainActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
