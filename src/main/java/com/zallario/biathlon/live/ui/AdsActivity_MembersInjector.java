/*
 * Dagger injector for AdsActivity that fills all three injected fields. injectMembers first sets
 * BaseActivity's fragment injector and view model factory through BaseActivity_MembersInjector's
 * static methods. It then sets AdsActivity's own networkService. Each call takes a new value from
 * each provider. All three fields must be set before AdsActivity.onCreate runs, because onCreate
 * uses the view model factory and the network service.
 */
package com.zallario.biathlon.live.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.util.NetworkService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdsActivity_MembersInjector implements MembersInjector<AdsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public AdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  public static MembersInjector<AdsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new AdsActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, networkServiceProvider);
  }

  @Override
  public void injectMembers(AdsActivity instance) {
    // The fields inherited from BaseActivity are set through its own injector, and the fields
    // declared here are set by this class.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  public static void injectNetworkService(AdsActivity instance, NetworkService networkService) {
    // This writes the field directly, which works because the injector is in the same package as
    // AdsActivity.
    instance.networkService = networkService;
  }
}
