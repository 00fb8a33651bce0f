/*
 * Creates an AppModule through a static method; the private constructor keeps this holder class
 * from being instantiated.
 */
package com.zallario.biathlon.live.di;

public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
