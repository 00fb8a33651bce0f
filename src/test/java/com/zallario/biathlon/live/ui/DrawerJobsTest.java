/*
 * Exercises the navigation drawer's rate-the-app and remove-ads items and the AdView banner on
 * MainActivity under Robolectric. Items are triggered straight from the NavigationView's menu, and
 * outgoing view intents are read from the shadow activity's started-activity queue. install
 * registers fake apps with the shadow package manager, so intent resolution decides between the
 * store and the web page. Rewrites of the served config change the rate address and the ad unit
 * before the activity starts, and the analytics log is compared after the actions.
 */
package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** The drawer's "rate the app" and "remove ads", and the banner. */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest extends AppHarness {

    private static void click(MainActivity main, int item) {
        // Runs the item's selection as the drawer would, without opening the drawer.
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
    }

    /** An installed app that views URLs of the scheme. */
    private static void install(String app, String scheme) {
        // Registers a component plus an ACTION_VIEW filter with the DEFAULT and BROWSABLE
        // categories and the scheme, so view intents of that scheme resolve to the fake app for
        // the rest of the test.
        ComponentName viewer = new ComponentName(app, app + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void rateAppOpensTheStoreOrElseItsWebPage() {
        MainActivity main = startMain();
        // With activity checks on, starting an intent that no installed app resolves throws
        // ActivityNotFoundException, so the market link fails while only a browser is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Drops whatever startMain already started, so the queue holds only what the clicks start.
        shadowOf(main).clearNextStartedActivities();
        String page = "details?id=com.zallario.biathlon.live&referrer=utm_source%3Dcom.zallario.biathlon.live%26utm_medium%3Drate_url";

        // no store app: the store's web page
        install("org.example.browser", "https");
        click(main, R.id.rate_app);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://play.google.com/store/apps/" + page, web.getDataString());
        // The click started just that one activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        install("org.example.store", "market");
        click(main, R.id.rate_app);
        // With a market viewer installed, the same page goes out under the market scheme.
        assertEquals("market://" + page, shadowOf(main).getNextStartedActivity().getDataString());

        String logged = "rate_app_click {click_url=https://play.google.com/store/apps/" + page + ", user_lang=en}";
        // Both clicks log the same event, with the web address as click_url whichever scheme was
        // opened.
        assertEquals(List.of(logged, logged), analytics());
    }

    @Test
    public void rateAppOpensAWebAddressAsItIs() throws IOException {
        // Replaces the package name in the served config with a web address.
        rewrite("config.json", "\"com.zallario.biathlon.live\"", "\"https://example.org/rate\"");
        MainActivity main = startMain();
        // Clicks inside the wait because the config arrives asynchronously. Each try takes one
        // started intent, and earlier tries may still carry the store link.
        waitFor("the server's rate address", () -> {
            click(main, R.id.rate_app);
            Intent view = shadowOf(main).getNextStartedActivity();
            return view != null && "https://example.org/rate".equals(view.getDataString());
        });
    }

    @Test
    public void theBannerTakesTheServersAdUnit() throws IOException {
        // Inserts an ADMOB_ID entry just before the UPDATE_TIME entry; the brace is escaped in the
        // pattern only.
        rewrite("config.json", "\\{\"key_name\":\"UPDATE_TIME\"",
                "{\"key_name\":\"ADMOB_ID\",\"value\":\"remote-unit\"},{\"key_name\":\"UPDATE_TIME\"");
        MainActivity main = startMain();
        waitForTicking("the server's ad unit on the banner",
                () -> "remote-unit".equals(((AdView) main.findViewById(R.id.adView)).getAdUnitId()));
    }

    @Test
    public void removeAdsSaysBillingIsUnavailableAndTheBannerStays() {
        MainActivity main = startMain();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        assertTrue(drawer.getMenu().findItem(R.id.no_ads).isVisible());
        // billing's setup and a few of its retries
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        click(main, R.id.no_ads);
        assertEquals("Billing service unavailable on this device.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("no_ads_click {isBillingInitialized=0, product_name=remove_ads_biathlon_live, user_lang=en}"), analytics());

        // still unpaid: ads stay on
        shadowOf(Looper.getMainLooper()).idle();
        // Config still reports ads enabled, so the banner and the menu item keep showing.
        assertTrue(Config.isAdEnabled(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        assertTrue(drawer.getMenu().findItem(R.id.no_ads).isVisible());
    }
}
