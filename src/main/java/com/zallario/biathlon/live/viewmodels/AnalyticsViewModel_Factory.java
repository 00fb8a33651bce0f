/*
 * Builds AnalyticsViewModel for dependency injection. get asks the provider for a
 * FirebaseAnalytics on each call and returns a new view model; create wraps a provider in a new
 * factory, and newInstance builds the view model from an instance already in hand.
 */
package com.zallario.biathlon.live.viewmodels;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsViewModel_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    return new AnalyticsViewModel(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsViewModel_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsViewModel_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsViewModel newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsViewModel(firebaseAnalytics);
  }
}
