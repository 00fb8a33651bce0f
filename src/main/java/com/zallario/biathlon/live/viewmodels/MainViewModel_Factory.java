/*
 * Creates MainViewModel instances. get() pulls a SeasonDao from the stored provider and constructs
 * a new view model each time, while newInstance builds one from a DAO the caller already holds.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.db.dao.SeasonDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<SeasonDao> seasonDaoProvider;

  public MainViewModel_Factory(Provider<SeasonDao> seasonDaoProvider) {
    this.seasonDaoProvider = seasonDaoProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(seasonDaoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<SeasonDao> seasonDaoProvider) {
    return new MainViewModel_Factory(seasonDaoProvider);
  }

  public static MainViewModel newInstance(SeasonDao seasonDao) {
    return new MainViewModel(seasonDao);
  }
}
