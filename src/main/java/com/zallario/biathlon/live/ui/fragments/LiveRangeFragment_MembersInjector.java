/*
 * Sets LiveRangeFragment's two injected fields, appExecutors and viewModelFactory, from their
 * Providers. create and the constructor only store the providers. Each injectMembers call takes
 * one value from each provider and hands it to the static setter for that field. The setters
 * assign the fields directly, which works because the fields are package-private and this class is
 * in the same package.
 */
package com.zallario.biathlon.live.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRangeFragment_MembersInjector
    implements MembersInjector<LiveRangeFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LiveRangeFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LiveRangeFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LiveRangeFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveRangeFragment instance) {
    // The executors must be in place before load builds the adapter, and the factory before
    // onActivityCreated builds the view model.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppExecutors(LiveRangeFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(LiveRangeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
