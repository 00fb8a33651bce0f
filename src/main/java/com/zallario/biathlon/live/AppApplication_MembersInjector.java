/*
 * Dagger members injector that fills the dispatching Android injector field of an AppApplication.
 * The provider is stored when the injector is built, and it is only asked for a value when
 * injectMembers runs. The static setter lets a component assign the field directly, without
 * building an injector object.
 */
package com.zallario.biathlon.live;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public AppApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new AppApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // Reads the provider at injection time, not at construction, so the value is whatever the
    // provider supplies at the moment of this call.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(AppApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // This is a direct field write from another class, so the field cannot be private in
    // AppApplication.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
