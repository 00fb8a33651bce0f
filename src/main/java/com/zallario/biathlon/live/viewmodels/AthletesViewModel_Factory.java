/*
 * Builds AthletesViewModel for dependency injection. get asks the provider for an AthleteDao on
 * each call and returns a new view model; create wraps a provider in a new factory, and
 * newInstance builds from a DAO already in hand.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.db.dao.AthleteDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AthletesViewModel_Factory implements Factory<AthletesViewModel> {
  private final Provider<AthleteDao> athleteDaoProvider;

  public AthletesViewModel_Factory(Provider<AthleteDao> athleteDaoProvider) {
    this.athleteDaoProvider = athleteDaoProvider;
  }

  @Override
  public AthletesViewModel get() {
    return new AthletesViewModel(athleteDaoProvider.get());
  }

  public static AthletesViewModel_Factory create(Provider<AthleteDao> athleteDaoProvider) {
    return new AthletesViewModel_Factory(athleteDaoProvider);
  }

  public static AthletesViewModel newInstance(AthleteDao athleteDao) {
    return new AthletesViewModel(athleteDao);
  }
}
