/*
 * Stand-in for com.google.android.gms.ads.AdSize of the Google Mobile Ads SDK
 * (play-services-ads), which no registry serves. A banner's size in dp.
 */
package com.google.android.gms.ads;

import android.util.DisplayMetrics;

public final class AdSize {

    /** Width of a banner that spans its whole container. */
    static final int FULL_WIDTH = -1;

    /** Height of a banner that depends on the screen height. */
    static final int AUTO_HEIGHT = -2;

    /** As wide as the container; 32, 50 or 90 dp high on screens up to 400, up to 720, or more dp high. */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The size a layout names in its adSize attribute. */
    static AdSize fromXml(String name) {
        if ("SMART_BANNER".equals(name)) {
            return SMART_BANNER;
        }
        throw new IllegalArgumentException("Unknown adSize \"" + name + "\" in XML");
    }

    /** Width in pixels; availableWidth is the container's width, used for a full-width banner. */
    int getWidthInPixels(DisplayMetrics metrics, int availableWidth) {
        if (width == FULL_WIDTH) {
            return availableWidth;
        }
        return Math.round(width * metrics.density);
    }

    int getHeightInPixels(DisplayMetrics metrics) {
        if (height == AUTO_HEIGHT) {
            float screenHeightDp = metrics.heightPixels / metrics.density;
            int heightDp = screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
            return Math.round(heightDp * metrics.density);
        }
        return Math.round(height * metrics.density);
    }
}
