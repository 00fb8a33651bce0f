package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.google.android.material.navigation.NavigationView;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.viewmodels.CupViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The standings, from the drawer. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TablesJobsTest extends AppHarness {

    @Test
    public void standingsOfTheCurrentSeasonAndCup() {
        MainActivity main = startMain();
        // the season the served config names
        waitForTicking("the current season", () -> CupViewModel.getCurrentSeasonId() == 3);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.table_1, 0);
        TableActivity activity = start(TableActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("World Cup standings", activity.getSupportActionBar().getTitle());

        ViewGroup tables = (ViewGroup) waitForRow(activity, "Nations Cup, Men").getParent();
        // season 3 of the World Cup only
        assertEquals(List.of("Overall | Men", "Overall | Women", "Sprint | Men", "Sprint | Women",
                "Nations Cup | Men"), rows(tables));

        tables.getChildAt(0).performClick();
        ViewGroup table = (ViewGroup) waitForRow(activity, "Haugen L.").getParent();
        assertEquals("Overall Men", activity.getSupportActionBar().getTitle());
        List<String> rows = rows(table);
        assertTrue(rows.toString(), rows.containsAll(List.of("1 | 0 | Haugen L. | 298",
                "2 | 0 | Morel P. | 279", "3 | 1 | Weber J. | 251", "8 | 0 | Novak J. | 192")));
    }
}
