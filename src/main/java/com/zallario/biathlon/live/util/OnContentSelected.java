/*
 * Single-method callback taking no arguments and returning nothing.
 */
package com.zallario.biathlon.live.util;

public interface OnContentSelected {
    public void onContentSelected();
}
