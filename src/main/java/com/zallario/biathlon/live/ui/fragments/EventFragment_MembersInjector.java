/*
 * Sets EventFragment's two injected fields, appExecutors and viewModelFactory, from Dagger
 * providers. injectMembers takes a new value from each provider on every call and writes it
 * straight into the package-private field, which this class can reach because it shares the
 * package. The static inject methods set one field each, without needing an injector.
 */
package com.zallario.biathlon.live.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EventFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EventFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // The fragment uses viewModelFactory in onActivityCreated and appExecutors when load builds
    // the races adapter, so both must be set before then.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppExecutors(EventFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(EventFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
