/*
 * Opens the settings from the drawer and checks the preference list row by row. Push switches are
 * read through checked and compared with Config.isPushEnabledForCup and the stored "push_cup_2"
 * flag, including how the main switch overrides the cup switches. The last preference group lists
 * the athletes' nations as favourite teams, and choosing one is read back through
 * Config.isFavoriteCountry. Each click is followed by a wait, since the rows rebind after the
 * click.
 */
package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Checkable;

import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.fragments.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The settings, from the drawer. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class SettingsJobsTest extends AppHarness {

    /**
     * Finds the row by title and reads whichever widget it carries: the framework checkbox when
     * present, otherwise the switch widget. A missing row throws instead of returning false.
     */
    private static boolean checked(RecyclerView list, String title) {
        View row = row(list, title);
        View box = row.findViewById(android.R.id.checkbox);
        return ((Checkable) (box != null ? box : row.findViewById(R.id.switchWidget))).isChecked();
    }

    @Test
    public void pushSwitchesAndFavouriteCountries() {
        MainActivity main = startMain();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.settings, 0);
        SettingsActivity activity = start(SettingsActivity.class, shadowOf(main).getNextStartedActivity());
        Context context = activity;
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        RecyclerView list = settings.getListView();

        // push on, for the World Cup only
        assertTrue(checked(list, "Enable notifications"));
        assertTrue(checked(list, "World Cup"));
        assertFalse(checked(list, "IBU Cup"));
        // Cup id 2 is the IBU Cup row here, as the checks after its click show.
        assertFalse(Config.isPushEnabledForCup(context, 2));
        row(list, "IBU Cup").performClick();
        waitForTicking("IBU Cup on", () -> checked(list, "IBU Cup"));
        // The click is stored as a boolean under "push_cup_2" in the default shared preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("push_cup_2", false));
        assertTrue(Config.isPushEnabledForCup(context, 2));
        // the main switch turns every cup off
        row(list, "Enable notifications").performClick();
        waitForTicking("notifications off", () -> !checked(list, "Enable notifications"));
        // Both cups read off although "push_cup_2" was set on just before, so the main switch
        // overrides the per-cup flags in Config.
        assertFalse(Config.isPushEnabledForCup(context, 1));
        assertFalse(Config.isPushEnabledForCup(context, 2));
        // The cup rows are also disabled while the main switch is off.
        assertFalse(row(list, "IBU Cup").isEnabled());

        // the athletes' nations, by name, as favourite teams
        PreferenceGroup teams = (PreferenceGroup) settings.getPreferenceScreen().getPreference(
                settings.getPreferenceScreen().getPreferenceCount() - 1);
        // The group is taken as the last preference on the screen; its title confirms it is the
        // teams group.
        assertEquals("Favourite teams", teams.getTitle());
        // The nations are added later, once loaded, so the group may be empty at first.
        waitForTicking("the nations", () -> teams.getPreferenceCount() > 0);
        List<String> nations = new ArrayList<>();
        for (int i = 0; i < teams.getPreferenceCount(); i++) {
            nations.add(teams.getPreference(i).getKey() + " " + teams.getPreference(i).getTitle());
        }
        // Keys are "favorite_" plus the nation code and titles are country names, ordered by name:
        // Sweden (SWE) comes before Switzerland (SUI), unlike the codes.
        assertEquals(List.of("favorite_AUT Austria", "favorite_CZE Czechia", "favorite_FIN Finland",
                "favorite_FRA France", "favorite_GER Germany", "favorite_ITA Italy", "favorite_NOR Norway",
                "favorite_SWE Sweden", "favorite_SUI Switzerland", "favorite_UKR Ukraine",
                "favorite_USA United States"), nations);
        assertFalse(Config.isFavoriteCountry(context, "AUT"));
        // The row may not be bound yet, so the test waits until it exists before clicking.
        waitForTicking("the Austria row", () -> row(list, "Austria") != null);
        row(list, "Austria").performClick();
        waitForTicking("Austria chosen", () -> checked(list, "Austria"));
        assertTrue(Config.isFavoriteCountry(context, "AUT"));
        // Only the clicked country is stored as a favourite.
        assertFalse(Config.isFavoriteCountry(context, "CZE"));
    }
}
