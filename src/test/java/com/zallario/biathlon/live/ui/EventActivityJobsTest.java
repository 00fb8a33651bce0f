/*
 * Walks EventActivity under Robolectric: opening an event from the calendar or from a push intent,
 * a race's results pager, the units filter dialog, the live shooting range, back navigation and
 * live updates from the served files. The static helpers find fragments, rows and menu items in
 * the view tree. startWithWorldCup3Stored, openWorldCup3 and openRace chain to bring the screen to
 * race 3032 of event 303. Server changes are made with rewrite on the served JSON and then awaited
 * with waitForTicking, while observer counts and view model instances check that each screen
 * follows only its own data.
 */
package com.zallario.biathlon.live.ui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.tabs.TabLayout;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.fragments.AnalysFragment;
import com.zallario.biathlon.live.ui.fragments.EventFragment;
import com.zallario.biathlon.live.ui.fragments.LiveRangeFragment;
import com.zallario.biathlon.live.ui.fragments.RaceFragment;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.UnitViewModel;
import com.zallario.biathlon.live.vo.model.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The event screen (EventActivity): races, a race's results by unit, units, range, analysis. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class EventActivityJobsTest extends AppHarness {
    /**
     * Page titles of race 3032's five units in pager order; their unit ids run from 303200 to
     * 303204.
     */
    private static final List<String> UNITS_3032 =
            asList("Start", "Shooting 1", "Shooting 2", "Leg 1 finish", "Finish");

    private static View rowWith(RecyclerView list, String text) {
        // Finds the first bound row whose texts, joined by " | ", contain the text, or returns
        // null. RecyclerView holds only laid-out rows, so a row scrolled off screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join(" | ", texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Returns the first fragment of the type held directly by this manager, or null; child
        // managers are not searched, which is why page walks the race's child manager itself.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.data_list);
    }

    private static List<String> tabs(TabLayout tabs) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return texts;
    }

    private static MenuItem menuItem(EventActivity activity, int id) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /** The page the race's pager shows. */
    private static AnalysFragment page(RaceFragment race) {
        // The pager keeps neighbouring pages alive, so the page is picked by matching its getID
        // with the current item index; null before that page exists.
        ViewPager pager = race.getView().findViewById(R.id.container);
        for (Fragment fragment : race.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AnalysFragment
                    && ((AnalysFragment) fragment).getID() == pager.getCurrentItem()) {
                return (AnalysFragment) fragment;
            }
        }
        return null;
    }

    private static String roundName(RaceFragment race) {
        return ((TextView) race.getView().findViewById(R.id.tab_name)).getText().toString();
    }

    /**
     * Starts the app and waits until it has stored World Cup 3 (event 303) and its races: the app
     * follows a race's analysis only if the races of its event were stored when it was opened.
     */
    private MainActivity startWithWorldCup3Stored() {
        MainActivity main = startMain();
        RecyclerView calendar = main.findViewById(R.id.data_list);
        waitForTicking("the calendar", () -> rowWith(calendar, "World Cup 3") != null);
        // The predicate accepts any list, so this only waits until event 303's races are stored.
        RaceJobsTest.waitForRaces(main, 303, races -> true);
        return main;
    }

    /** Taps World Cup 3 in the calendar and opens what that starts. */
    private EventActivity openWorldCup3() {
        MainActivity main = startWithWorldCup3Stored();
        rowWith(main.findViewById(R.id.data_list), "World Cup 3").performClick();
        // The calendar row starts the event screen by intent; the intent is taken from the shadow
        // and launched here by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), intent.getComponent().getClassName());
        return start(EventActivity.class, intent);
    }

    /** Taps the race's row in the event's overview. */
    private RaceFragment openRace(EventActivity event, String race) {
        RecyclerView races = list(fragment(event.getSupportFragmentManager(), EventFragment.class));
        // Rows bind asynchronously, so the row is awaited before the tap.
        waitForTicking("the race row " + race, () -> rowWith(races, race) != null);
        rowWith(races, race).performClick();
        waitForTicking("the race screen", () -> {
            RaceFragment fragment = fragment(event.getSupportFragmentManager(), RaceFragment.class);
            return fragment != null && fragment.isVisible();
        });
        return fragment(event.getSupportFragmentManager(), RaceFragment.class);
    }

    @Test
    public void calendarRowOpensTheEventWithATabPerRace() {
        EventActivity event = openWorldCup3();
        TabLayout tabs = event.findViewById(R.id.tabs);
        // Six tabs: the overview plus one per race.
        waitForTicking("the race tabs", () -> tabs.getTabCount() == 6);
        assertEquals(asList("Overview", "7.5 km Sprint", "10 km Sprint", "10 km Pursuit",
                "12.5 km Pursuit", "Mixed Relay"), tabs(tabs));
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals("Annecy-Le Grand-Bornand, France", event.getSupportActionBar().getTitle().toString());

        RecyclerView races = list(fragment(event.getSupportFragmentManager(), EventFragment.class));
        // The overview lists the five races, each row ending with the race name and its category.
        waitForTicking("the races", () -> races.getChildCount() == 5);
        assertTrue(rows(races).get(1), rows(races).get(1).endsWith("10 km Sprint | Men"));
        assertTrue(rows(races).get(4), rows(races).get(4).endsWith("Mixed Relay | Mixed"));
    }

    @Test
    public void notificationOpensTheEventAtItsRace() throws IOException {
        // the app has run before: its data is stored
        startWithWorldCup3Stored();
        Context app = RuntimeEnvironment.getApplication();
        EventActivity event = start(EventActivity.class, new Intent(app, EventActivity.class)
                .putExtra("event_id", 303).putExtra("race_id", 3032));
        assertEquals(List.of("push_open {race_id=3032}"), analytics());
        TabLayout tabs = event.findViewById(R.id.tabs);
        // Tab 2 is the race tab of 3032, the 10 km Sprint.
        waitForTicking("the pushed race's tab", () -> tabs.getTabCount() == 6 && tabs.getSelectedTabPosition() == 2);
        assertEquals(303, CupViewModel.getCurrentEvent().getValue().id);
        assertEquals(3032, CupViewModel.getCurrentRace().getValue().id);
        assertEquals("10 km Sprint", event.getSupportActionBar().getTitle().toString());
        // Baselines: observers on the activity and on its overview fragment while following event
        // 303.
        int observers = observers(event);
        int overview = observers(fragment(event.getSupportFragmentManager(), EventFragment.class));

        // a push for another event while this one is held: its race, and only its races followed
        EventActivity pushed = start(EventActivity.class, new Intent(app, EventActivity.class)
                .putExtra("event_id", 302).putExtra("race_id", 3021));
        TabLayout pushedTabs = pushed.findViewById(R.id.tabs);
        // Event 302 has four tabs, the overview and three races, and race 3021 sits on tab 1.
        waitForTicking("the second pushed race's tab", () -> pushedTabs.getTabCount() == 4
                && pushedTabs.getSelectedTabPosition() == 1);
        // The counts match the first screen's instead of adding to them.
        assertEquals(observers, observers(pushed));
        assertEquals(overview, observers(fragment(pushed.getSupportFragmentManager(), EventFragment.class)));

        // the races change on the server: the screen stays on the pushed race
        rewrite("races.json", "(\"id\":3021,[^}]*\"start_time\":)\\d+", "$1" + 1796991300000L);
        // Waits until the stored list's first race carries the new start time.
        RaceJobsTest.waitForRaces(pushed, 302, races -> races.get(0).start_date.getTime() == 1796991300000L);
        assertEquals(asList("Overview", "10 km Sprint", "7.5 km Sprint", "Mixed Relay"), tabs(pushedTabs));
        assertEquals(1, pushedTabs.getSelectedTabPosition());
    }

    @Test
    public void raceShowsItsResultsUnitByUnit() {
        EventActivity event = openWorldCup3();
        RaceFragment race = openRace(event, "10 km Sprint | Men");
        // Opening the race selects its tab and titles the action bar with its name.
        assertEquals(2, ((TabLayout) event.findViewById(R.id.tabs)).getSelectedTabPosition());
        assertEquals("10 km Sprint", event.getSupportActionBar().getTitle().toString());

        // The first unit, Start, lists the eight starters.
        waitForTicking("the start list", () -> "Start".equals(roundName(race)) && page(race) != null
                && list(page(race)).getChildCount() == 8);
        assertTrue(String.join(" | ", texts(list(page(race)).getChildAt(0))).startsWith("1 | Haugen L."));

        ViewPager pager = race.getView().findViewById(R.id.container);
        // One page per unit, five in all.
        assertEquals(UNITS_3032.size(), pager.getAdapter().getCount());
        View next = race.getView().findViewById(R.id.right_arrow);
        // Steps from page 1 to page 4 with the right arrow, which must be visible before each
        // step.
        for (int unit = 1; unit < UNITS_3032.size(); unit++) {
            String name = UNITS_3032.get(unit);
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
            // each frame drawn runs the pager's scroll on until it settles on the page
            waitForTicking("the page " + name, () -> {
                pager.computeScroll();
                // A page counts as reached only once its round name shows and canLoad is true.
                return name.equals(roundName(race)) && race.canLoad().getValue();
            });
        }
        // The last unit, Finish, has three rows: the winner at 24:28.7 first and +37.6 on the
        // third.
        waitForTicking("the finish results", () -> list(page(race)).getChildCount() == 3);
        List<String> finish = rows(list(page(race)));
        assertTrue(finish.get(0), finish.get(0).startsWith("1 | Morel P."));
        assertTrue(finish.get(0), finish.get(0).endsWith("24:28.7"));
        assertTrue(finish.get(2), finish.get(2).endsWith("+37.6"));
    }

    /** The unit each page of the race's pager holds, by page. */
    private static Map<Integer, Integer> pageUnits(RaceFragment race) {
        // Maps page index to unit id; a TreeMap iterates in page order, and a later fragment
        // reporting the same page overwrites the earlier one.
        Map<Integer, Integer> units = new TreeMap<>();
        for (Fragment fragment : race.getChildFragmentManager().getFragments()) {
            if (fragment instanceof AnalysFragment) {
                units.put(((AnalysFragment) fragment).getID(), ((AnalysFragment) fragment).getUnitId());
            }
        }
        return units;
    }

    /** The server drops both shootings of race 3032 at once. */
    private static void dropTheShootings() throws IOException {
        // 30320[12] matches units 303201 and 303202. Each match takes the newline, a space, the
        // whole object and its trailing comma, so the rest of the array keeps its separators.
        rewrite("units.json", "\\n \\{\"id\":30320[12],[^}]*\\},", "");
    }

    @Test
    public void racePagesFollowTheUnitsTheServerDrops() throws IOException {
        EventActivity event = openWorldCup3();
        RaceFragment race = openRace(event, "10 km Sprint | Men");
        ViewPager pager = race.getView().findViewById(R.id.container);
        waitForTicking("the race's pages", () -> pageUnits(race).size() == UNITS_3032.size());

        dropTheShootings();
        // The pages close up: the remaining units 303200, 303203 and 303204 sit on pages 0, 1 and
        // 2.
        waitForTicking("the remaining units' pages", () -> pager.getAdapter().getCount() == 3
                && pageUnits(race).equals(Map.of(0, 303200, 1, 303203, 2, 303204)));
        assertEquals(asList("Start", "Leg 1 finish", "Finish"), asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2)));

        // one listener follows the pager: a page chosen updates the pages once
        int[] updates = new int[1];
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updates[0]++;
            }
        });
        pager.setCurrentItem(1);
        assertEquals(1, updates[0]);
    }

    @Test
    public void aClosedRaceScreenLetsGoOfItsRace() throws IOException {
        // pushed once the app has stored the event, with no calendar started
        Context app = RuntimeEnvironment.getApplication();
        // An EventActivity with no extras is started first only so event 303's races get stored.
        RaceJobsTest.waitForRaces(start(EventActivity.class, new Intent(app, EventActivity.class)), 303, races -> true);
        EventActivity event = start(EventActivity.class, new Intent(app, EventActivity.class)
                .putExtra("event_id", 303).putExtra("race_id", 3032));
        waitForTicking("the pushed race", () -> fragment(event.getSupportFragmentManager(), RaceFragment.class) != null);
        RaceFragment race = fragment(event.getSupportFragmentManager(), RaceFragment.class);
        // The race fragment as owner gives this screen's own UnitViewModel.
        UnitViewModel units = new ViewModelProvider(race).get(UnitViewModel.class);
        waitForTicking("the race's units", () -> units.getCurrentRows().getValue() != null
                && units.getCurrentRows().getValue().size() == UNITS_3032.size());
        // Kept by reference for the final assertSame.
        List<Unit> shown = units.getCurrentRows().getValue();
        finishActivities();
        // no race status checks left running
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A zero next-task time means the main looper has no delayed task pending.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // the app started again stores fewer units for that race: the closed screen's units stay
        MainActivity main = startMain();
        dropTheShootings();
        // A separate view model scoped to the new MainActivity and built with its factory, loading
        // race 3032's units through the ID key.
        UnitViewModel stored = new ViewModelProvider(main, main.viewModelFactory).get(UnitViewModel.class);
        Bundle race3032 = new Bundle();
        race3032.putInt("ID", 3032);
        stored.getRowsById(race3032);
        // Observing makes the LiveData active so its query runs.
        stored.getCurrentRows().observe(main, rows -> { });
        waitForTicking("the stored units", () -> stored.getCurrentRows().getValue() != null
                && stored.getCurrentRows().getValue().size() == 3);
        // One second of wall time lets any update reach the closed screen's LiveData before the
        // check.
        long until = System.currentTimeMillis() + 1_000;
        waitForTicking("a moment", () -> System.currentTimeMillis() > until);
        // assertSame: the very list the closed screen held, not just an equal one.
        assertSame(shown, units.getCurrentRows().getValue());
    }

    /** Opens race 3032, starting in five minutes, and waits for the units filter in the menu. */
    private RaceFragment openStartedRace(EventActivity[] event) throws IOException {
        // from ten minutes before its start a race offers the units filter (not "add to calendar")
        rewrite("races.json", "(\"id\":3032,[^}]*\"start_time\":)\\d+",
                "$1" + (System.currentTimeMillis() + 5 * 60_000L));
        // The array carries the activity out, since the method returns the race fragment.
        event[0] = openWorldCup3();
        RaceFragment race = openRace(event[0], "10 km Sprint | Men");
        waitForTicking("the units filter in the menu", () -> menuItem(event[0], R.id.action_choose_units).isVisible());
        assertFalse(menuItem(event[0], R.id.action_add_to_calendar).isVisible());
        return race;
    }

    /** Taps the units filter and gives the dialog's list once it shows the race's units. */
    private static RecyclerView unitsDialog(EventActivity event) {
        // The latest dialog before the tap, so the wait can tell a new one appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        event.onOptionsItemSelected(menuItem(event, R.id.action_choose_units));
        waitForTicking("the units dialog", () -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // The dialog's list holds one row per unit.
        RecyclerView choices = DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
        waitForTicking("the units to choose", () -> rows(choices).equals(UNITS_3032));
        return choices;
    }

    private static View okButton() {
        return DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE);
    }

    @Test
    public void unitsDialogStoresTheChoiceAndTheRaceShowsOnlyThoseUnits() throws IOException {
        EventActivity[] event = new EventActivity[1];
        RaceFragment race = openStartedRace(event);
        RecyclerView choices = unitsDialog(event[0]);
        // Every unit starts chosen, so each tap clears one: here the two shootings.
        rowWith(choices, "Shooting 1").performClick();
        rowWith(choices, "Shooting 2").performClick();
        okButton().performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Context app = RuntimeEnvironment.getApplication();
        for (String it : asList("START", "I1SN", "I2SN", "FI1N", "FINN")) {
            Unit unit = new Unit();
            unit.race_id = 3032;
            unit.i_t = it;
            assertEquals(it, !it.startsWith("I"), Config.isAllowedUnit(app, unit));
        }
        ViewPager pager = race.getView().findViewById(R.id.container);
        // The pager drops the cleared units' pages and shows the Start page.
        waitForTicking("the race's pages of the chosen units", () -> {
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < pager.getAdapter().getCount(); i++) {
                titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
            }
            return titles.equals(asList("Start", "Leg 1 finish", "Finish")) && "Start".equals(roundName(race));
        });
    }

    @Test
    public void liveRangeShowsTheRaceAtTheShootingRange() {
        EventActivity event = openWorldCup3();
        openRace(event, "10 km Sprint | Men");
        waitForTicking("the range in the menu", () -> menuItem(event, R.id.action_live_range).isVisible());

        event.onOptionsItemSelected(menuItem(event, R.id.action_live_range));
        waitForTicking("the range screen", () -> {
            LiveRangeFragment range = fragment(event.getSupportFragmentManager(), LiveRangeFragment.class);
            // More than eight rows: the eight starters plus empty lanes.
            return range != null && range.isVisible() && list(range).getChildCount() > 8;
        });
        RecyclerView lanes = list(fragment(event.getSupportFragmentManager(), LiveRangeFragment.class));
        assertEquals(asList("1 | Haugen L.", "2 | Weber J."), rows(lanes).subList(0, 2));
        // lanes without a shooter are shown empty
        assertEquals(asList("8 | Novak J.", "9", "10"), rows(lanes).subList(7, 10));
        // Haugen missed two shots
        assertEquals(R.drawable.missed_shot, shadowOf(lanes.getChildAt(0).findViewById(R.id.m2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.missed_shot_empty, shadowOf(lanes.getChildAt(0).findViewById(R.id.m3).getBackground()).getCreatedFromResId());
        assertEquals("Shooting range", event.getSupportActionBar().getTitle().toString());
        // The range screen hides its own menu item and the race fragment.
        assertFalse(menuItem(event, R.id.action_live_range).isVisible());
        assertFalse(fragment(event.getSupportFragmentManager(), RaceFragment.class).isVisible());
    }

    @Test
    public void analysisRowsFollowTheServer() throws IOException {
        EventActivity event = openWorldCup3();
        RaceFragment race = openRace(event, "10 km Sprint | Men");
        waitForTicking("the start list", () -> page(race) != null && list(page(race)).getChildCount() == 8);
        assertTrue(rows(list(page(race))).get(0).startsWith("1 | Haugen L."));

        // the race's analysis changes on the server: Weber and Haugen swap at the start
        rewrite("analysis_3032.json",
                "\"unit_id\":303200,\"position\":1,\"athlete_id\":1001", "\"unit_id\":303200,\"position\":1,\"athlete_id\":1002",
                "\"unit_id\":303200,\"position\":2,\"athlete_id\":1002", "\"unit_id\":303200,\"position\":2,\"athlete_id\":1001");
        waitForTicking("the changed start list", () -> rows(list(page(race))).get(0).startsWith("1 | Weber J."));
        assertTrue(rows(list(page(race))).get(1).startsWith("2 | Haugen L."));
    }

    @Test
    public void unitsDialogUntouchedStoresNothingAndKeepsAUnit() throws IOException {
        EventActivity[] event = new EventActivity[1];
        RaceFragment race = openStartedRace(event);
        unitsDialog(event[0]);
        okButton().performClick();
        // An untouched OK stores no choice; the key is the race id joined to a unit code.
        assertFalse(Config.hasConfig(RuntimeEnvironment.getApplication(), "3032_I1SN"));
        assertEquals(UNITS_3032.size(), ((ViewPager) race.getView().findViewById(R.id.container)).getAdapter().getCount());

        RecyclerView choices = unitsDialog(event[0]);
        // Clearing all five units disables OK, and choosing one again enables it, so at least one
        // unit stays chosen.
        for (String unit : UNITS_3032) {
            rowWith(choices, unit).performClick();
        }
        assertFalse(okButton().isEnabled());
        rowWith(choices, "Finish").performClick();
        assertTrue(okButton().isEnabled());
    }

    @Test
    public void backLeavesTheRangeThenTheRace() {
        EventActivity event = openWorldCup3();
        RaceFragment race = openRace(event, "10 km Sprint | Men");
        waitForTicking("the range in the menu", () -> menuItem(event, R.id.action_live_range).isVisible());
        event.onOptionsItemSelected(menuItem(event, R.id.action_live_range));
        // The race fragment is hidden once the range shows.
        waitForTicking("the range screen", () -> !race.isVisible());

        event.onBackPressed();
        // The first back returns to the race, with its title and the range item back.
        waitForTicking("the race again", race::isVisible);
        assertEquals("10 km Sprint", event.getSupportActionBar().getTitle().toString());
        assertTrue(menuItem(event, R.id.action_live_range).isVisible());

        event.onBackPressed();
        TabLayout tabs = event.findViewById(R.id.tabs);
        // The second back returns to the overview tab, with the event's place as title and no
        // range item.
        waitForTicking("the overview", () -> tabs.getSelectedTabPosition() == 0
                && fragment(event.getSupportFragmentManager(), EventFragment.class).isVisible());
        assertEquals("Annecy-Le Grand-Bornand, France", event.getSupportActionBar().getTitle().toString());
        assertFalse(menuItem(event, R.id.action_live_range).isVisible());
    }
}
