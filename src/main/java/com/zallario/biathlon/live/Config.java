/*
 * Static app settings: fixed endpoints and product ids, an in-memory update interval, and typed
 * getters and setters over the default SharedPreferences. Each preference method opens the default
 * preferences for the given context on every call. Writes use apply, so they are stored
 * asynchronously, while later reads in the same process see the new value at once. Whether a race
 * unit is shown is read from a key built from the race and unit; when no key was saved, it falls
 * back to a fixed list of unit codes.
 */
package com.zallario.biathlon.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zallario.biathlon.live.ui.MainActivity;
import com.zallario.biathlon.live.vo.model.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Config {
    public static final int api_version = 2;
    public static final String api_domain = "https://api.sports-live.example/";
    public static final int currentCup = 1;
    public static String NETWORK_TAG = "NetworkLogs";
    public static String BILLING_TAG = "BillingLogs";

    public final static String no_ads_product = "remove_ads_biathlon_live";
    public final static String no_ads_product_subscription = "biathlon_subscription";

    public static final String share_url = "https://api.sports-live.example/apps?utm_source=from_share&utm_medium=link_from_android";

    /**
     * Unit codes allowed by default when the user has saved no choice for that race and unit. The
     * list is built by an anonymous ArrayList subclass whose initializer adds each entry.
     */
    private static List<String> allowedUnits = new ArrayList<String>(){{
        add("START");
        add("I1SN");
        add("I2SN");
        add("I3SN");
        add("I4SN");
        add("I5SN");
        add("I6SN");
        add("I7SN");
        add("I8SN");
        add("FI1N");
        add("FI2N");
        add("FI3N");
        add("FINN");
    }};

    /**
     * Kept only in memory, never written to preferences, so it goes back to 2000 each time the
     * process starts.
     */
    private static int updateTime = 2000;

    public static void setUpdateTime(int updateTime) {
        Config.updateTime = updateTime;
    }

    public static int getUpdateTime() {
        return updateTime;
    }

    public static String getCurrentLocale() {
        return Locale.getDefault().getLanguage();
    }

    private static Boolean getBooleanConfig(Context context, String key, boolean value) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, value);
    }

    private static void setBooleanConfig(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static Boolean hasConfig(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    public static int getIntConfig(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }
    public static void putIntConfig(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static Boolean isAutoScrollToTheEnd(Context context) {
        return getBooleanConfig(context, "auto_scroll", true);
    }

    public static Boolean isPushEnabled(Context context) {
        return getBooleanConfig(context, "enable_notifications", true);
    }

    /**
     * The master switch wins: when it is off, every cup reads false whatever its own key holds.
     * With no saved key, a cup defaults to on, except MainActivity.STATE_IBU, which defaults to
     * off.
     */
    public static Boolean isPushEnabledForCup(Context context, int cup_id) {
        if (!isPushEnabled(context)) {
            return false;
        }
        return getBooleanConfig(context, "push_cup_" + cup_id, cup_id != MainActivity.STATE_IBU);
    }

    public static Boolean isFavoriteCountry(Context context, String iso_code) {
        return getBooleanConfig(context, "favorite_" + iso_code, false);
    }

    public static Boolean isFavoriteAthlete(Context context, int athleteId) {
        return getBooleanConfig(context, "favoriteAthlete_" + athleteId, false);
    }
    /**
     * Toggles by a read followed by a write. The first call on an athlete with no key stores true,
     * and a second call stores false again.
     */
    public static void favoriteAthleteChangeState(Context context, int athleteId) {
        setBooleanConfig(context, "favoriteAthlete_" + athleteId, !isFavoriteAthlete(context, athleteId));
    }

    public static Boolean isPushSoundOn(Context context) {
        return getBooleanConfig(context, "push_sound", true);
    }

    public static Boolean isAdEnabled(Context context) {
        return getBooleanConfig(context, "IS_AD_ENABLED", true);
    }
    public static Boolean isSplitView(Context context) {
        // A null context gives false instead of throwing; otherwise the answer comes from the
        // isTablet boolean resource.
        return context != null && context.getResources().getBoolean(R.bool.isTablet);
    }

    public static void setUnitAllowed(Context context, Unit unit, boolean isAllowed) {
        // The key joins the race id and the unit code; for example, race 12 and unit I1SN give
        // "12_I1SN". isAllowedUnit must build the same format, or saved choices will not be found.
        String key = unit.race_id + "_" + unit.i_t;

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, isAllowed).apply();
    }

    public static boolean isAllowedUnit(Context context, Unit unit) {
        String key = unit.race_id + "_" + unit.i_t;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A saved choice, true or false, overrides the default list, so a user can hide a default
        // unit or show one that is not in the list.
        if (preferences.contains(key)) {
            return preferences.getBoolean(key, false);
        }
        // With nothing saved, the unit is allowed only if its code exactly matches an entry in
        // allowedUnits; a null code matches none of them.
        for (String s : allowedUnits) {
            if (s.equals(unit.i_t)) {
                return true;
            }
        }
        return false;
    }
}
