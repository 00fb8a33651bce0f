/*
 * CupViewModel needs no dependencies, so create returns one shared factory, while get and
 * newInstance each build a new view model.
 */
package com.zallario.biathlon.live.viewmodels;

import dagger.internal.Factory;

public final class CupViewModel_Factory implements Factory<CupViewModel> {
  private static final CupViewModel_Factory INSTANCE = new CupViewModel_Factory();

  @Override
  public CupViewModel get() {
    return new CupViewModel();
  }

  public static CupViewModel_Factory create() {
    return INSTANCE;
  }

  public static CupViewModel newInstance() {
    return new CupViewModel();
  }
}
