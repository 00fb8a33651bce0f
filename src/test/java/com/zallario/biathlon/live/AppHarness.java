package com.zallario.biathlon.live;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.zallario.biathlon.live.viewmodels.CupViewModel;

import resultsserver.ResultsServer;

/**
 * Runs the app as it is joined (AppApplication, then its activities) against the results-server
 * stand-in on this machine, serving a copy of its data set that a test may change. Each test
 * starts as a new process would: the data set as served, no cup, season, event or race chosen.
 */
public abstract class AppHarness {
    protected static ResultsServer server;
    protected static Path data;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        data = Files.createTempDirectory("results");
        server = ResultsServer.start(0, data);
        System.setProperty("results.server", server.url());
    }

    @Before
    public void newProcess() throws IOException {
        try (Stream<Path> files = Files.list(Paths.get("stubs/resultsserver/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // the current cup, season, event and race live as long as the process, here longer than a test
        CupViewModel.getCurrentCup().setValue(null);
        CupViewModel.getCurrentSeason().setValue(null);
        CupViewModel.setCurrentEvent(null);
        CupViewModel.setCurrentRace(null);
    }

    /**
     * Pushes a change: replaces each pair (regex, replacement) in the served file and raises its
     * cache_inc.
     */
    protected static void rewrite(String file, String... pairs) throws IOException {
        String json = Files.readString(data.resolve(file));
        for (int i = 0; i < pairs.length; i += 2) {
            assertTrue(file + " holds " + pairs[i], Pattern.compile(pairs[i]).matcher(json).find());
            json = json.replaceAll(pairs[i], pairs[i + 1]);
        }
        Matcher inc = Pattern.compile("\"cache_inc\":(\\d+)").matcher(json);
        assertTrue(inc.find());
        json = inc.replaceFirst("\"cache_inc\":" + (Integer.parseInt(inc.group(1)) + 1));
        Path next = data.resolve(file + ".next");
        Files.writeString(next, json);
        Files.move(next, data.resolve(file), StandardCopyOption.ATOMIC_MOVE);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Pauses and destroys what the test started, which stops the app's polling. */
    @After
    public void finishActivities() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        started.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends AppCompatActivity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts MainActivity as the launcher does. */
    protected com.zallario.biathlon.live.ui.MainActivity startMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(com.zallario.biathlon.live.ui.MainActivity.class, launch);
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * As waitFor, with the main looper's clock moving on as the time passes, so that what the app
     * posts with a delay runs too.
     */
    public static void waitForTicking(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The shown row of a list under root whose texts contain the text, or null. */
    public static View row(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).toString().contains(text)) {
                    return list.getChildAt(i);
                }
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = row(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View waitForRow(Activity activity, String text) {
        View[] found = new View[1];
        waitForTicking("a row with " + text,
                () -> (found[0] = row(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** How many observers the owner's lifecycle has: one for each LiveData it observes, among others. */
    public static int observers(LifecycleOwner owner) {
        return ((LifecycleRegistry) owner.getLifecycle()).getObserverCount();
    }

    /** As observers, for a fragment and its view together. */
    public static int observers(Fragment fragment) {
        return observers((LifecycleOwner) fragment) + observers(fragment.getViewLifecycleOwner());
    }

    /** The events the app logged to analytics. */
    public static List<String> analytics() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The texts a view shows, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of each row a list shows. */
    public static List<String> rows(ViewGroup list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(String.join(" | ", texts(list.getChildAt(i))));
        }
        return rows;
    }
}
