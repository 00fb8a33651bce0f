/*
 * Drives MainActivity under Robolectric at a fixed phone size and reads the calendar from its
 * RecyclerView rows. Each test starts the activity and waits for the World Cup season to load. It
 * then acts through the bottom navigation, the toolbar's season sub-menu or a rewrite of the
 * served events file, and waits for the list to follow. seasonItem and chooseSeason are static and
 * package-visible.
 */
package com.zallario.biathlon.live.ui;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.MenuItem;
import android.view.SubMenu;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.viewmodels.CupViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The calendar screen (MainActivity): start, cup switch, season choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CalendarJobsTest extends AppHarness {
    /**
     * The four events of the season shown at start, 2026/2027, in calendar order.
     */
    private static final List<String> WORLD_CUP_2026 =
            asList("World Cup 1", "World Cup 2", "World Cup 3", "World Cup 4");

    /** The event names the calendar lists. */
    private static List<String> names(ViewGroup list) {
        // rows gives each row's texts joined by " | ", and the name is the part before the first
        // separator: "World Cup 9 | Oslo, Norway" gives "World Cup 9".
        List<String> names = new ArrayList<>();
        for (String row : rows(list)) {
            names.add(row.split(" \\| ")[0]);
        }
        return names;
    }

    static MenuItem seasonItem(AppCompatActivity activity) {
        // Null until the toolbar's menu holds the season item, which is why the waits below check
        // for null first.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.current_season);
    }

    @Test
    public void startShowsTheCurrentSeasonOfTheCurrentCup() {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.data_list);
        waitFor("the calendar", () -> names(list).equals(WORLD_CUP_2026));
        assertEquals("Calendar", activity.getSupportActionBar().getTitle().toString());
        // The second text of the first row is the event's place.
        assertEquals("Kontiolahti, Finland", texts(list.getChildAt(0)).get(1));
        // the season from the server's CURRENT_SEASON heads the season menu
        waitFor("the season in the action bar", () -> seasonItem(activity) != null
                && "2026/2027\u25BC".equals(String.valueOf(seasonItem(activity).getTitle())));
    }

    @Test
    public void bottomNavigationSwitchesTheCup() throws IOException {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.data_list);
        waitFor("the World Cup calendar", () -> names(list).equals(WORLD_CUP_2026));
        Fragment calendar = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Taken before any switch, as the baseline for the final comparison.
        int observers = observers(calendar);

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Clicking the item's view goes through the same selection path as a tap.
        navigation.findViewById(R.id.bottom_menu_ibu_cup).performClick();
        waitFor("the IBU Cup calendar",
                () -> names(list).equals(asList("IBU Cup 1", "IBU Cup 2", "IBU Cup 3")));
        // The cup choice is also held in CupViewModel's static current-cup LiveData.
        assertEquals(MainActivity.STATE_IBU, (int) CupViewModel.getCurrentCup().getValue());

        navigation.findViewById(R.id.bottom_menu_wc_cup).performClick();
        waitFor("the World Cup calendar again", () -> names(list).equals(WORLD_CUP_2026));

        // then a season, and a poll that renames its event and gives the IBU Cup one that season
        waitFor("the seasons in the season menu",
                () -> seasonItem(activity) != null && seasonItem(activity).getSubMenu().size() == 3);
        chooseSeason(activity, "2025/2026");
        // rewrite takes pattern and replacement pairs. The first renames the place, and the second
        // inserts an IBU Cup event at the head of the data array, with the bracket escaped in the
        // pattern only.
        rewrite("events.json", "Oslo Holmenkollen", "Oslo", "\"data\":\\[", "\"data\":[{\"id\":211,"
                + "\"name\":\"IBU Cup 9\",\"short_name\":\"Otepaa\",\"nat\":\"EST\",\"season_id\":2,"
                + "\"cup_id\":2,\"start_time\":1773878400000,\"end_time\":1774202400000},");
        // Exactly one row: the inserted event belongs to cup 2 and does not show while the World
        // Cup is selected.
        waitFor("the renamed event", () -> rows(list).size() == 1 && rows(list).get(0).startsWith("World Cup 9 | Oslo, Norway"));
        // only the selected cup and season are observed, as at the start
        assertEquals(observers, observers(calendar));
    }

    @Test
    public void seasonMenuChoosesTheSeason() {
        MainActivity activity = startMain();
        RecyclerView list = activity.findViewById(R.id.data_list);
        waitFor("the calendar", () -> names(list).equals(WORLD_CUP_2026));
        waitFor("the seasons in the season menu",
                () -> seasonItem(activity) != null && seasonItem(activity).getSubMenu().size() == 3);

        chooseSeason(activity, "2025/2026");
        waitFor("the 2025/2026 calendar", () -> names(list).equals(asList("World Cup 9")));
        // Choosing 2025/2026 sets the static current season id to 2.
        assertEquals(2, CupViewModel.getCurrentSeasonId());
        waitFor("the chosen season in the action bar",
                () -> "2025/2026\u25BC".equals(String.valueOf(seasonItem(activity).getTitle())));

        // a season without events of the cup leaves the calendar empty
        chooseSeason(activity, "2024/2025");
        waitFor("the empty 2024/2025 calendar", () -> list.getChildCount() == 0);
    }

    /** Taps the season in the season menu's sub-menu. */
    static void chooseSeason(AppCompatActivity activity, String name) {
        // Looks the item up by title. A name that matches no item leaves the season unchanged, and
        // every item that matches is tapped.
        SubMenu seasons = seasonItem(activity).getSubMenu();
        for (int i = 0; i < seasons.size(); i++) {
            if (name.equals(String.valueOf(seasons.getItem(i).getTitle()))) {
                ((MenuBuilder) seasons).performItemAction(seasons.getItem(i), 0);
            }
        }
    }
}
