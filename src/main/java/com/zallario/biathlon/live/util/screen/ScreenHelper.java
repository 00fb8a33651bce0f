/*
 * Measures the usable screen from an Activity's display metrics and caches the result. calculate
 * fills metrics, width and height, later calls are skipped unless forced, and the getters and
 * dpToPx read the cached values.
 */
package com.zallario.biathlon.live.util.screen;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public class ScreenHelper {
    private int WIDTH = 0;
    private int HEIGHT = 0;
    private DisplayMetrics metrics;
    private boolean calculated = false;
    private Activity activity;

    public void calculate(Activity activity) {
        calculate(activity, false);
    }

    public void calculate(Activity activity, boolean force) {
        if (calculated && !force)
            return;

        if (activity == null)
            return;

        this.activity = activity;

        metrics = activity.getResources().getDisplayMetrics();
        WIDTH = metrics.widthPixels;
        HEIGHT = metrics.heightPixels;

        boolean fullscreen = false;
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
            fullscreen = true;

        // Height drops the status bar unless the window is fullscreen, e.g. 1920 px with a 63 px
        // bar gives 1857.
        if (!fullscreen) {
            int statusBarHeight = getStatusBarHeight(activity);
            HEIGHT = HEIGHT - statusBarHeight;
        }

        // Only a positive width and height mark the result as cached, so a zero measure lets the
        // next call measure again.
        if (WIDTH > 0 && HEIGHT > 0)
            calculated = true;
    }


    public void forceCalculate() {
        if (activity != null)
            calculate(activity, true);
    }

    public float getDensity() {
        return (calculated) ? metrics.density : 0;
    }

    /**
     * Needs metrics from an earlier calculate with a non-null activity; until then metrics is
     * null.
     */
    public float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Reads the platform's status_bar_height dimension, and returns 0 when that resource is
        // not found.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = activity.getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    public int getWIDTH() {
        return WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }
}
