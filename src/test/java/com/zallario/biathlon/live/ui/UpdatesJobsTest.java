/*
 * Exercises the app's background work against the served data. The shadow ConnectivityManager is
 * used to call the app's network callback by hand. With the callback told the networks are gone
 * and the server stopped, the poll loop keeps the shown calendar, then shows a rewritten event
 * once served again, while still reported offline. The other tests rewrite config.json to check
 * that update time, season and rate URL are applied at start and on change, and that a stored push
 * token is posted once with the topic config following each topic change.
 */
package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.viewmodels.CupViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import resultsserver.ResultsServer;

/** The app's background work: the poll loop, its offline retry, the remote config and the push token. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class UpdatesJobsTest extends AppHarness {

    /**
     * The same calendar row before and after events.json is rewritten from Kontiolahti to
     * Vuokatti.
     */
    private static final String KONTIOLAHTI = "World Cup 1 | Kontiolahti, Finland | 28 Nov - 06 December 2026";
    private static final String VUOKATTI = "World Cup 1 | Vuokatti, Finland | 28 Nov - 06 December 2026";

    private static RecyclerView calendar(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.data_list);
        waitFor("the calendar", () -> rows(list).contains(KONTIOLAHTI));
        return list;
    }

    @Test
    public void offlineTheLoopWaitsAndRetriesUntilTheServerAnswers() throws IOException {
        MainActivity main = startMain();
        RecyclerView list = calendar(main);
        LiveData<Boolean> connected = main.networkService.getNetworkConnection();

        // the system tells the app's callback of its networks, as it does on registration
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager system = shadowOf(manager);
        Set<ConnectivityManager.NetworkCallback> callbacks = system.getNetworkCallbacks();
        // Exactly one callback is registered, so each forEach below reaches the app's only network
        // listener.
        assertEquals(1, callbacks.size());
        callbacks.forEach(callback -> callback.onAvailable(manager.getActiveNetwork()));
        waitFor("connected", () -> Boolean.TRUE.equals(connected.getValue()));

        // the networks go, then the server; the events change meanwhile
        Network[] networks = manager.getAllNetworks();
        // Each network's NetworkInfo is kept in the same order, so the networks can be added back
        // later as they were.
        List<NetworkInfo> infos = Arrays.stream(networks).map(manager::getNetworkInfo).collect(Collectors.toList());
        system.clearAllNetworks();
        // onLost is delivered for every network to every callback, after the shadow's list is
        // cleared.
        Arrays.stream(networks).forEach(network -> callbacks.forEach(callback -> callback.onLost(network)));
        waitFor("disconnected", () -> Boolean.FALSE.equals(connected.getValue()));
        // The port is kept so the restarted server listens where the app already points.
        int port = server.port();
        server.stop();
        // the server's events change: event 301 is renamed
        rewrite("events.json", "Kontiolahti", "Vuokatti");
        // Waits three poll intervals; if getUpdateTime() returns 1000 the wait lasts 3000 ms. 3L
        // keeps the product a long.
        long until = System.currentTimeMillis() + 3L * Config.getUpdateTime();
        waitFor("some failed polls", () -> System.currentTimeMillis() > until);
        // The failed polls leave the shown calendar as it was.
        assertTrue(rows(list).contains(KONTIOLAHTI));

        // serving again: a later poll brings the change, still offline
        server = ResultsServer.start(port, data);
        waitFor("the changed event", () -> rows(list).contains(VUOKATTI));
        // The changed event arrived while the connection LiveData still reads false, so polling
        // does not wait for a connectivity report.
        assertEquals(false, connected.getValue());

        for (int i = 0; i < networks.length; i++) {
            // The networks are added back with their original infos before onAvailable is
            // announced.
            system.addNetwork(networks[i], infos.get(i));
        }
        callbacks.forEach(callback -> callback.onAvailable(manager.getActiveNetwork()));
        waitFor("connected again", () -> Boolean.TRUE.equals(connected.getValue()));
    }

    private static void writeConfig(String updateTime, String season, String rateUrl) throws IOException {
        // Each pattern keeps the "NAME","value":" prefix in group 1 and replaces the value up to
        // the next quote; UPDATE_TIME "1" reads back as 1000 from Config.getUpdateTime().
        rewrite("config.json", "(\"UPDATE_TIME\",\"value\":\")[^\"]*", "$1" + updateTime,
                "(\"CURRENT_SEASON\",\"value\":\")[^\"]*", "$1" + season,
                "(\"RATE_URL\",\"value\":\")[^\"]*", "$1" + rateUrl);
    }

    @Test
    public void theRemoteConfigIsApplied() throws IOException {
        writeConfig("1", "2", "org.example.rated");
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.data_list);
        // Season 2 has a single event on the calendar.
        waitFor("season 2 on the calendar", () -> rows(list).size() == 1
                && rows(list).get(0).startsWith("World Cup 9 | Oslo Holmenkollen, Norway"));
        assertEquals(2, CupViewModel.getCurrentSeasonId());
        assertEquals(1000, Config.getUpdateTime());

        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.rate_app, 0);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The market link carries the package from RATE_URL, followed by an & and further query
        // parameters.
        assertTrue(rate.getDataString(), rate.getDataString().startsWith("market://details?id=org.example.rated&"));

        // a new config on the server is applied as it arrives
        writeConfig("2", "3", "com.zallario.biathlon.live");
        // The calendar switches back to season 3; UPDATE_TIME "2" becomes 2000.
        waitFor("season 3 on the calendar", () -> rows(list).contains(KONTIOLAHTI));
        assertEquals(3, CupViewModel.getCurrentSeasonId());
        assertEquals(2000, Config.getUpdateTime());
    }

    @Test
    public void aStoredPushTokenIsRegisteredThenTheTopicsAreSent() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The token is committed before the main screen starts, so startup finds it.
        preferences.edit().putString("FCMToken", "token-1").commit();
        // Posts counted here are skipped, so only this run's posts are checked.
        int before = server.posts().size();
        startMain();
        // World Cup pushes on and IBU Cup off are the stored topics after start.
        waitFor("the topics stored", () -> "{\"push_wc\":1,\"push_ibu\":0}".equals(preferences.getString("FCM_PUSH_TOPIC_CONFIG", "")));
        assertEquals("token-1", preferences.getString("FCMTokenSaved", ""));

        List<Map<String, String>> posts = server.posts().subList(before, server.posts().size());
        // The first post is the token registration, with exactly these three fields.
        assertEquals(Map.of("push_token", "token-1", "density", "1.0", "lang", "en"), posts.get(0));
        // Every saveConfig post carries the token and the topic JSON in Base64.
        assertTrue(posts.stream().filter(post -> "saveConfig".equals(post.get("action"))).allMatch(post -> "token-1".equals(post.get("push_token"))
                && "{\"push_wc\":1,\"push_ibu\":0}".equals(new String(Base64.decode(post.get("config"), Base64.DEFAULT), StandardCharsets.UTF_8))));

        // IBU Cup pushes switched on: the next refresh sends the new topics, the token is not sent again
        int sent = server.posts().size();
        preferences.edit().putBoolean("push_cup_2", true).commit();
        waitFor("the new topics stored", () -> "{\"push_wc\":1,\"push_ibu\":1}".equals(preferences.getString("FCM_PUSH_TOPIC_CONFIG", "")));
        // Every post after the switch is a saveConfig with the token, so no second registration is
        // sent.
        assertTrue(server.posts().subList(sent, server.posts().size()).stream()
                .allMatch(post -> "saveConfig".equals(post.get("action")) && "token-1".equals(post.get("push_token"))));
    }
}
