/*
 * Drives the race screen, always reached by opening an event from the calendar once its races are
 * stored. One test checks the athlete card shown from a result row: its names, info rows and
 * divider, the favourite toggle and the row marking left after closing. Another rewrites race
 * starts in the served races.json and checks the calendar insert intent and its analytics event. A
 * third builds an AthleteDialog by hand under a German default locale and feeds it info rows to
 * check language choice and row filtering.
 */
package com.zallario.biathlon.live.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.CalendarContract;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.binding.FragmentDataBindingComponent;
import com.zallario.biathlon.live.util.AthleteDialog;
import com.zallario.biathlon.live.viewmodels.EventsViewModel;
import com.zallario.biathlon.live.vo.model.Athlete;
import com.zallario.biathlon.live.vo.model.AthleteInfo;
import com.zallario.biathlon.live.vo.model.AthleteInfoObj;
import com.zallario.biathlon.live.vo.model.Race;
import com.zallario.biathlon.live.vo.model.converters.NatToCountryName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** The race screen: the athlete card from a result row, and the race in the device calendar. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class RaceJobsTest extends AppHarness {

    /**
     * Waits until the app has stored the event's races (the app follows a race's analysis only if
     * the races of its event were stored when the event was opened), and they are as given.
     */
    static void waitForRaces(BaseActivity activity, int eventId, Predicate<List<Race>> stored) {
        // The provider uses the activity's own factory and store, so an EventsViewModel the
        // activity already holds is the one returned.
        LiveData<List<Race>> races = new ViewModelProvider(activity, activity.viewModelFactory)
                .get(EventsViewModel.class).getRaces(eventId);
        // Without an active observer the LiveData need not load, and its value could stay null for
        // the whole wait.
        races.observe(activity, list -> { });
        // Null and empty lists are rejected before the predicate runs, so even races -> true waits
        // for at least one stored race.
        waitForTicking("the races of event " + eventId, () -> races.getValue() != null
                && !races.getValue().isEmpty() && stored.test(races.getValue()));
    }

    /** From the calendar, the event screen of one event. */
    private EventActivity openEvent(String event, int eventId) {
        MainActivity main = startMain();
        waitForRaces(main, eventId, races -> true);
        waitForRow(main, event).performClick();
        // The click only records the started intent; start builds the EventActivity from it.
        return start(EventActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void athleteCardFromAResultRowAndFavourite() {
        EventActivity event = openEvent("Hochfilzen", 302);
        waitForRow(event, "10 km Sprint, Men").performClick();
        View result = waitForRow(event, "Haugen L.");
        result.performClick();

        // The latest dialog after the result click is the athlete card.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> card = texts(dialog.getWindow().getDecorView());
        // The card shows first and last name in capitals, while the result row reads "Haugen L.".
        assertTrue(card.toString(), card.containsAll(List.of("LARS", "HAUGEN")));
        RecyclerView info = dialog.findViewById(R.id.infoRecyclerView);
        // The info rows are bound after the dialog shows, so the test waits for child views before
        // reading them.
        waitForTicking("the athlete's info", () -> info.getChildCount() > 0);
        List<String> rows = rows(info);
        // nationality, then the top rows, a divider and the remaining info
        assertEquals("Nationality | Norway", rows.get(0));
        assertNotNull(info.getChildAt(0).findViewById(R.id.natFlag));
        assertTrue(rows.toString(), rows.containsAll(List.of("Gender | Male", "Residence | Lillehammer",
                "Club | Lillehammer Skiklubb")));
        // The divider renders as an empty string, so its index splits the top rows from the
        // remaining info.
        int divider = rows.indexOf("");
        assertNotNull(info.getChildAt(divider).findViewById(R.id.divider));
        // once, though given in two languages
        assertEquals(List.of("Hobbies | Fishing, mountain biking"), rows.subList(divider + 1, rows.size()));

        ImageView favourite = dialog.findViewById(R.id.favoriteBtn);
        // getCreatedFromResId names the drawable resource the icon was loaded from: the empty
        // heart before the click.
        assertEquals(R.drawable.ic_favorite_empty, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        favourite.performClick();
        // The click stores athlete 1001 as a favourite and swaps the icon to the filled heart.
        assertTrue(Config.isFavoriteAthlete(dialog.getContext(), 1001));
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(favourite.getDrawable()).getCreatedFromResId());

        // closed, the card leaves the athlete's row marked
        dialog.findViewById(R.id.closeLayout).performClick();
        // The colour is resolved from the dialog's context, so it compares equal to the
        // ColorDrawable the row gets.
        int marked = dialog.getContext().getColor(R.color.isFavorite);
        // Dismissal and the row's rebind happen after the click, so both are awaited together.
        waitForTicking("the row marked", () -> !dialog.isShowing()
                && result.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) result.getBackground()).getColor() == marked);
    }

    /** Moves a race's start in the served data. */
    private static void setStart(int race, long time) throws IOException {
        // Group 1 runs from "id":<race>, to the next "start_time": without crossing a closing
        // brace, so only that race's start is replaced; for race 3033 and time T, "start_time":123
        // becomes "start_time":T.
        rewrite("races.json", "(\"id\":" + race + ",[^}]*\"start_time\":)\\d+", "$1" + time);
    }

    @Test
    public void addARaceToTheDeviceCalendar() throws IOException {
        long now = System.currentTimeMillis();
        // Rounds now down to a whole minute and adds two days of minutes: now = 90_061_000 gives
        // 1501 + 2880 = 4381 minutes, or 262_860_000 ms.
        long start = (now / 60_000 + 2 * 24 * 60) * 60_000;
        setStart(3033, start);
        // Race 3035 starts one day from now, not rounded to the minute.
        setStart(3035, now + 24 * 60 * 60_000);

        EventActivity event = openEvent("Annecy", 303);
        waitForRow(event, "10 km Pursuit, Women").performClick();
        Menu menu = ((Toolbar) event.findViewById(R.id.toolbar)).getMenu();
        // The calendar action shows only once the race has loaded; the units action is expected to
        // stay hidden for this race.
        waitForTicking("the calendar item", () -> menu.findItem(R.id.action_add_to_calendar).isVisible());
        assertFalse(menu.findItem(R.id.action_choose_units).isVisible());
        menu.performIdentifierAction(R.id.action_add_to_calendar, 0);

        Intent insert = shadowOf(event).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        // Exact equality with the minute-rounded start shows the begin time is passed into the
        // intent unchanged.
        assertEquals(start, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals("Biathlon Results, 10 km Pursuit, Women",
                insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Annecy-Le Grand-Bornand, France",
                insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The analytics log holds exactly one entry, keyed by the race id.
        assertEquals(List.of("add_to_calendar {race_id=3033}"), analytics());

        // a mixed race has no gender in its title
        TabLayout tabs = event.findViewById(R.id.tabs);
        // Tabs are matched by their text; if no tab reads Mixed Relay none is selected, and the
        // title check below fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Mixed Relay".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        // The menu updates after the tab switch, so the calendar action is awaited again.
        waitForTicking("the calendar item", () -> menu.findItem(R.id.action_add_to_calendar).isVisible());
        menu.performIdentifierAction(R.id.action_add_to_calendar, 0);
        assertEquals("Biathlon Results, Mixed Relay", shadowOf(event).getNextStartedActivity()
                .getStringExtra(CalendarContract.Events.TITLE));
    }

    /**
     * Builds one info row from its key, language code and text.
     */
    private static AthleteInfo info(int key, String language, String text) {
        AthleteInfo info = new AthleteInfo();
        info.info_key = key;
        info.iso_code = language;
        info.info = text;
        return info;
    }

    @Test
    public void athleteInfoInTheDeviceLanguageElseEnglishAndNoEmptyRows() {
        // The default locale is saved here and restored in finally, so later tests run with their
        // own locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // The settings screen only hosts the dialog and lends its fragment to the binding
            // component.
            SettingsActivity host = start(SettingsActivity.class, new Intent());
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            Athlete athlete = new Athlete();
            athlete.id = 7;
            athlete.first_name = "Ana";
            athlete.last_name = "de la CRUZ";
            athlete.nat = "NOR";
            athlete.country_name = new NatToCountryName("NOR");
            athlete.gender_id = 2;
            athlete.birthday = "";
            AthleteInfoObj obj = new AthleteInfoObj();
            obj.athlete = athlete;
            // Keys 6 and 1 come in English and German, so German is picked; keys 8 and 2 are
            // French only and key 7 is blank in English, so all three are dropped.
            obj.infoList = List.of(info(6, "en", "Oslo"), info(6, "de", "Oslo (de)"), info(8, "fr", "Paris"),
                    info(7, "en", " "), info(1, "en", "Reading"), info(1, "de", "Lesen"), info(2, "fr", "Rossignol"));
            AthleteDialog card = new AthleteDialog(athlete);
            MaterialDialog dialog = card.showDialog(host);
            assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(List.of("ANA", "DE LA CRUZ")));
            RecyclerView list = dialog.findViewById(R.id.infoRecyclerView);
            DataBindingComponent component = new FragmentDataBindingComponent(fragment);

            // no age without a birthday; French only and blank values left out
            card.onLoadInfo(new AppExecutors(), dialog, component, obj);
            waitForTicking("the info", () -> list.getChildCount() > 0);
            List<String> rows = rows(list);
            assertTrue(rows.get(0), rows.get(0).startsWith("Nationality | "));
            // gender_id 2 renders as Female, and the empty row is the divider before the hobbies.
            assertEquals(List.of("Gender | Female", "Residence | Oslo (de)", "", "Hobbies | Lesen"),
                    rows.subList(1, rows.size()));
            // English when the device language has none; no divider without further info
            obj.infoList = List.of(info(6, "en", "Oslo"));
            // A second call on the same dialog replaces its rows.
            card.onLoadInfo(new AppExecutors(), dialog, component, obj);
            waitForTicking("the new info", () -> rows(list).contains("Residence | Oslo"));
            // Three rows remain: nationality, gender and residence.
            assertEquals(3, rows(list).size());
        } finally {
            Locale.setDefault(locale);
        }
    }
}
