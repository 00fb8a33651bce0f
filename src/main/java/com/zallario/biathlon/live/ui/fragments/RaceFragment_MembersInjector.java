/*
 * Sets RaceFragment's single injected field, viewModelFactory, from its Provider. create and the
 * constructor only store the provider. Each injectMembers call takes one factory and assigns it
 * straight to the package-private field.
 */
package com.zallario.biathlon.live.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaceFragment_MembersInjector implements MembersInjector<RaceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RaceFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RaceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RaceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RaceFragment instance) {
    // The factory has to be set before onActivityCreated builds the UnitViewModel.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RaceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
