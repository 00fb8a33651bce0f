/*
 * Sets a TableActivity's injected fields from five providers. Two fields are declared on
 * BaseActivity (the dispatching injector and the view model factory), one on AdsActivity (the
 * network service), and two on the activity itself (AppExecutors and TableNavigationController).
 * Build it with the constructor or create, then call injectMembers on each new activity before
 * those fields are read: onCreate uses viewModelFactory and navigationController, and onStart uses
 * networkService.
 */
package com.zallario.biathlon.live.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.ui.common.TableNavigationController;
import com.zallario.biathlon.live.util.NetworkService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TableActivity_MembersInjector implements MembersInjector<TableActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TableNavigationController> navigationControllerProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public TableActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TableNavigationController> navigationControllerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<TableActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TableNavigationController> navigationControllerProvider) {
    return new TableActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        viewModelFactoryProvider,
        networkServiceProvider,
        appExecutorsProvider,
        navigationControllerProvider);
  }

  @Override
  public void injectMembers(TableActivity instance) {
    // Superclass fields are set first through their own injectors' static helpers, then the
    // subclass fields. Each provider's get() runs once per call, so a second injectMembers on the
    // same activity replaces every field with whatever the providers return next.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AdsActivity_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Direct field writes require appExecutors and navigationController to be visible from this
   * package, which they are as protected members of a class in the same package.
   */
  public static void injectAppExecutors(TableActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectNavigationController(
      TableActivity instance, TableNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
