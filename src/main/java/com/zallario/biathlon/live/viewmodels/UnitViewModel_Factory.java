/*
 * Creates UnitViewModel instances. get() pulls a UnitDao from the stored provider and constructs a
 * new view model each call, while newInstance builds one from a DAO the caller supplies.
 */
package com.zallario.biathlon.live.viewmodels;

import com.zallario.biathlon.live.db.dao.UnitDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitViewModel_Factory implements Factory<UnitViewModel> {
  private final Provider<UnitDao> unitDaoProvider;

  public UnitViewModel_Factory(Provider<UnitDao> unitDaoProvider) {
    this.unitDaoProvider = unitDaoProvider;
  }

  @Override
  public UnitViewModel get() {
    return newInstance(unitDaoProvider.get());
  }

  public static UnitViewModel_Factory create(Provider<UnitDao> unitDaoProvider) {
    return new UnitViewModel_Factory(unitDaoProvider);
  }

  public static UnitViewModel newInstance(UnitDao unitDao) {
    return new UnitViewModel(unitDao);
  }
}
