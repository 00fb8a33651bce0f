/*
 * Checks the review counter that opening an event keeps in the "REVIEW_APP" preference. The
 * counter is seeded at 10 and the same event is opened twice from the calendar: it reads 11 after
 * the first open and -1 after the second. A third open, of another event, leaves it at -1.
 */
package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the event screen starts: the in-app review prompt. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class EventJobsTest extends AppHarness {

    /**
     * Waits for exactly four calendar rows before returning, so the clicks by child index below
     * land on rows that are already bound.
     */
    private static RecyclerView calendar(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.data_list);
        waitFor("the calendar", () -> rows(list).size() == 4);
        return list;
    }

    @Test
    public void theTwelfthOpenOfAnEventAsksForAReview() {
        // ten opens so far
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("REVIEW_APP", 10).commit();
        // The seed is written with commit before the main screen starts, so the first open already
        // reads 10.
        MainActivity main = startMain();
        RecyclerView list = calendar(main);

        list.getChildAt(0).performClick();
        start(EventActivity.class, shadowOf(main).getNextStartedActivity());
        // 10 + 1 after the first open.
        assertEquals(11, Config.getIntConfig(main, "REVIEW_APP", 0));

        list.getChildAt(0).performClick();
        start(EventActivity.class, shadowOf(main).getNextStartedActivity());
        // Idling the main looper runs the work posted by the second open; the counter then reads
        // -1 instead of 12.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, Config.getIntConfig(main, "REVIEW_APP", 0));

        // asked once only
        list.getChildAt(1).performClick();
        start(EventActivity.class, shadowOf(main).getNextStartedActivity());
        // A different event, child 1, does not move the counter away from -1.
        assertEquals(-1, Config.getIntConfig(main, "REVIEW_APP", 0));
    }
}
