/*
 * Marker interface with no methods; implementing it adds no behavior by itself.
 */
package com.zallario.biathlon.live.di;

public interface Injectable {
}
