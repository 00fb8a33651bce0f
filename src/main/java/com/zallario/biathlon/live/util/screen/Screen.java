/*
 * Exposes one ScreenHelper, built when the class loads and shared by every caller.
 */
package com.zallario.biathlon.live.util.screen;

public class Screen {
    private static ScreenHelper ourInstance = new ScreenHelper();

    public static ScreenHelper getInstance() {
        return ourInstance;
    }
}
