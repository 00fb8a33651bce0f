/*
 * Sets AnalysFragment's two injected fields, appExecutors and viewModelFactory, from Dagger
 * providers. injectMembers asks each provider for a fresh value on every call and assigns it
 * directly, which works because the fields are package-private and this class is in the same
 * package. The static inject methods let a caller set one field without building an injector.
 */
package com.zallario.biathlon.live.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysFragment_MembersInjector implements MembersInjector<AnalysFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AnalysFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnalysFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AnalysFragment_MembersInjector(appExecutorsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnalysFragment instance) {
    // The fragment reads both values later: viewModelFactory in onActivityCreated, and
    // appExecutors when the adapter and the dialog are built.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppExecutors(AnalysFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(AnalysFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
