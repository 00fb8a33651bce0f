package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.viewmodels.CupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;

/** What the event screen starts: the in-app review prompt, and the analytics of a push and of "add to calendar". */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class EventJobsTest extends AppHarness {

    @Before
    public void newProcess() {
        // the current cup and season live as long as the process, here longer than a test
        CupViewModel.getCurrentCup().setValue(null);
        CupViewModel.getCurrentSeason().setValue(null);
    }

    private static RecyclerView calendar(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.data_list);
        waitFor("the calendar", () -> rows(list).size() == 4);
        return list;
    }

    @Test
    public void theTwelfthOpenOfAnEventAsksForAReview() {
        // ten opens so far
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("REVIEW_APP", 10).commit();
        MainActivity main = startMain();
        RecyclerView list = calendar(main);

        list.getChildAt(0).performClick();
        start(EventActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(11, Config.getIntConfig(main, "REVIEW_APP", 0));

        list.getChildAt(0).performClick();
        start(EventActivity.class, shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, Config.getIntConfig(main, "REVIEW_APP", 0));

        // asked once only
        list.getChildAt(1).performClick();
        start(EventActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(-1, Config.getIntConfig(main, "REVIEW_APP", 0));
    }

    @Test
    public void aPushOpenAndAnAddToCalendarReachAnalytics() throws IOException {
        // race 3041 starts in two days
        long start = (System.currentTimeMillis() / 1000 + 2 * 24 * 3600) * 1000;
        String races = Files.readString(data.resolve("races.json")).replace("\"start_time\":1799414100000", "\"start_time\":" + start);
        Files.writeString(data.resolve("races.new"), races);
        Files.move(data.resolve("races.new"), data.resolve("races.json"), StandardCopyOption.REPLACE_EXISTING);
        MainActivity main = startMain();
        calendar(main);

        Intent push = new Intent(main, EventActivity.class).putExtra("event_id", 304).putExtra("race_id", 3041);
        EventActivity event = start(EventActivity.class, push);
        assertEquals(List.of("push_open {race_id=3041}"), analytics());

        // the pushed race's tab is selected once the tabs are there
        TabLayout tabs = event.findViewById(R.id.tabs);
        waitFor("the race tabs", () -> tabs.getTabCount() == 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1, tabs.getSelectedTabPosition());

        Toolbar toolbar = event.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_add_to_calendar).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_add_to_calendar, 0);
        Intent insert = shadowOf(event).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(start, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(List.of("push_open {race_id=3041}", "add_to_calendar {race_id=3041}"), analytics());
    }
}
