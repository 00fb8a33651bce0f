/*
 * Opens the World Cup standings from the drawer once the current season id reads 3. It checks that
 * season's list of tables, then one table's title and rows. It also checks that choosing seasons
 * from the menu swaps the tables and tab count without changing observer counts. The season menu
 * helpers are borrowed from CalendarJobsTest.
 */
package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.viewmodels.CupViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The standings, from the drawer, and their season menu. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TablesJobsTest extends AppHarness {
    /**
     * Season 3's tables as the rows read: competition, then gender.
     */
    private static final List<String> SEASON_3 = List.of("Overall | Men", "Overall | Women",
            "Sprint | Men", "Sprint | Women", "Nations Cup | Men");

    /** From the drawer, the World Cup standings. */
    private TableActivity openWorldCupStandings() {
        MainActivity main = startMain();
        // the season the served config names
        waitForTicking("the current season", () -> CupViewModel.getCurrentSeasonId() == 3);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // The table_1 drawer item opens the World Cup standings, as the title check confirms.
        drawer.getMenu().performIdentifierAction(R.id.table_1, 0);
        return start(TableActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void standingsOfTheCurrentSeasonAndCup() {
        TableActivity activity = openWorldCupStandings();
        assertEquals("World Cup standings", activity.getSupportActionBar().getTitle());

        // The parent of a known row is taken as the list of tables.
        ViewGroup tables = (ViewGroup) waitForRow(activity, "Nations Cup, Men").getParent();
        // season 3 of the World Cup only
        assertEquals(SEASON_3, rows(tables));

        // The first table is Overall Men, and the action bar title follows it.
        tables.getChildAt(0).performClick();
        ViewGroup table = (ViewGroup) waitForRow(activity, "Haugen L.").getParent();
        assertEquals("Overall Men", activity.getSupportActionBar().getTitle());
        List<String> rows = rows(table);
        // containsAll checks four rows only; the other rows and their order are left open.
        assertTrue(rows.toString(), rows.containsAll(List.of("1 | 0 | Haugen L. | 298",
                "2 | 0 | Morel P. | 279", "3 | 1 | Weber J. | 251", "8 | 0 | Novak J. | 192")));
    }

    @Test
    public void seasonMenuChoosesTheSeasonsStandings() {
        TableActivity activity = openWorldCupStandings();
        ViewGroup tables = (ViewGroup) waitForRow(activity, "Nations Cup, Men").getParent();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The observer counts taken before the season change must match afterwards, so a switch
        // replaces observations instead of adding to them.
        int observers = observers(activity);
        int listObservers = observers(list);
        // The menu must hold three seasons before one can be chosen.
        waitFor("the seasons in the season menu", () -> CalendarJobsTest.seasonItem(activity) != null
                && CalendarJobsTest.seasonItem(activity).getSubMenu().size() == 3);

        CalendarJobsTest.chooseSeason(activity, "2025/2026");
        // 2025/2026 has one table and two tabs; returning to 2026/2027 restores SEASON_3 with six
        // tabs.
        waitForTicking("the 2025/2026 standings",
                () -> rows(tables).equals(List.of("Overall | Men")) && tabs.getTabCount() == 2);
        // only the chosen season's tables are observed, as before
        assertEquals(observers, observers(activity));
        assertEquals(listObservers, observers(list));

        CalendarJobsTest.chooseSeason(activity, "2026/2027");
        waitForTicking("the 2026/2027 standings", () -> rows(tables).equals(SEASON_3) && tabs.getTabCount() == 6);
    }
}
