/*
 * Shows one event's races as tabs: tab 0 is an overview and tabs 1..n each hold one race. The
 * activity observes the current event from CupViewModel, then observes that event's race list from
 * EventsViewModel. It diffs each list against racesList and rebuilds the tabs only when races are
 * added or removed. Tab selection and back presses drive EventNavigationController and the
 * visibility of the calendar, units and live-range menu items. Counters kept in Config decide when
 * to show an interstitial ad and when to ask for an app review.
 */
package com.zallario.biathlon.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.ui.common.EventNavigationController;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.NetworkState;
import com.zallario.biathlon.live.util.UnitsDialog;
import com.zallario.biathlon.live.viewmodels.CupViewModel;
import com.zallario.biathlon.live.viewmodels.EventsViewModel;
import com.zallario.biathlon.live.vo.model.Event;
import com.zallario.biathlon.live.vo.model.Race;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventActivity extends AdsActivity {

    private EventsViewModel eventsViewModel;
    /**
     * Keys are tab positions starting at 1, so a tab's position looks up its race directly. The
     * overview tab at position 0 never has an entry.
     */
    private SparseArray<Race> races = new SparseArray<>();
    private TabLayout tabs;
    /**
     * A non-zero value is applied once, after the first non-empty race list arrives, and is then
     * reset to 0.
     */
    int race_id_from_push = 0;
    private InterstitialAd mInterstitialAd;
    /**
     * Holds the id of the event whose races are shown. When the same event is emitted again, this
     * check stops the tabs from being rebuilt.
     */
    private int currentEvent;
    private String eventName;
    private MenuItem calendarItem, filterItem, liveRangeItem;
    private List<Race> racesList = new ArrayList<>();
    private LiveData<List<Race>> liveRaces;
    private ReviewManager reviewManager;
    /**
     * Holds the last isStart value applied by onRaceStatusChange. Null means the next call is
     * applied whatever its value.
     */
    Boolean latestMenuVisibility = null;

    @Inject
    protected EventNavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In split view the alternative layout is used, and setLiveRangeItemVisible keeps the
        // live-range item hidden there.
        int layout = R.layout.base_activity;
        boolean splitView = this.isSplitView();
        if (splitView){
            layout = R.layout.base_activity2;
        }
        setContentView(layout);
        loadAd();

        eventsViewModel = new ViewModelProvider(this,viewModelFactory).get(EventsViewModel.class);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both extras default to 0 when absent. The push_open analytics event is logged
            // whenever extras exist, even with no race id.
            int event_id = extras.getInt("event_id", 0);
            race_id_from_push = extras.getInt("race_id", 0);

            Bundle params = new Bundle();
            params.putInt("race_id", race_id_from_push);
            analyticsViewModel.logEvent("push_open", params);
            eventsViewModel.setCurrentEventById(event_id);
        }

        Functions.setStatusBarBackground(this, R.color.colorPrimaryDark);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Show the Up button in the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        tabs = findViewById(R.id.tabs);
        tabs.setVisibility(View.VISIBLE);

        CupViewModel.getCurrentEvent().observe(this, event -> {


            if (event != null && currentEvent != event.id) {

                currentEvent = event.id;
                eventName = event.getCityAndCountry();
                setAppTitle(eventName);
                // A new event starts with empty race state, so the next emission counts every race
                // as an insert and the tabs are rebuilt.
                races = new SparseArray<>();
                racesList = new ArrayList<>();
                // Only the current event's races are observed.
                if (liveRaces != null) {
                    // Drops the previous event's observer, so a late update for that event cannot
                    // overwrite these tabs.
                    liveRaces.removeObservers(this);
                }
                liveRaces = eventsViewModel.getRaces(event.id);
                liveRaces.observe(this, list -> {
                    if (list != null) {

                        // Only membership changes trigger a rebuild. An emission with the same
                        // races leaves the tabs and the current selection alone.
                        List<Race> toInsert = Functions.getToInsertList(racesList ,list);
                        List<Race> toDelete = Functions.getToDeleteList(racesList ,list);

                        boolean reloadTabs = false;
                        if (toDelete.size()>0){
                            racesList.removeAll(toDelete);
                            reloadTabs = true;
                        }

                        if (toInsert.size()>0){
                            racesList.addAll(toInsert);
                            reloadTabs = true;
                        }


                        if(reloadTabs) {
                            // Rebuilds all tabs: the overview goes at position 0, and each race is
                            // stored in races under the same index as its tab.
                            tabs.removeAllTabs();
                            int count = 1;

                            TabLayout.Tab tab = tabs.newTab();
                            tab.setText(getResources().getString(R.string.OVERVIEW));
                            tabs.addTab(tab);

                            for (Race race : list) {
                                races.put(count, race);

                                tab = tabs.newTab();
                                tab.setText(race.getNameFromResource(this));
                                tabs.addTab(tab);
                                count++;
                            }
                        }

                        // The delay gives the rebuilt tabs time to settle before selectTab runs.
                        // The field is cleared first, so later emissions do not select the tab
                        // again.
                        if (race_id_from_push > 0 && list.size()>0) {
                            int race_id = race_id_from_push;
                            race_id_from_push = 0;
                            new Handler().postDelayed(() -> this.selectTab(race_id), 400);
                        }
                    }
                });
            }

        });

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions above 0 are race tabs. If races has no entry for the position, nothing
                // happens.
                if (tab.getPosition() > 0) {
                    Race item = races.get(tab.getPosition());
                    if (item != null) {
                        // Clearing the cache makes the next onRaceStatusChange apply even if its
                        // value equals the previous race's value.
                        latestMenuVisibility = null;
                        // An upcoming race offers "add to calendar"; a race starting soon or
                        // already running offers the units filter instead.
                        boolean calendar =isRaceUpcoming(item);
                        setCalendarItemVisible(calendar);
                        setFilterItemVisible(!calendar);

                        if (isSplitView()){
                            navigationController.navigateToRaceSplitView(item);
                        } else{
                            setLiveRangeItemVisible(true);
                            navigationController.navigateToRace(item);
                        }
                    }
                } else {
                    setAppTitle(eventName);
                    navigationController.navigateToRaces();
                    setLiveRangeItemVisible(false);
                    setCalendarItemVisible(false);
                    setFilterItemVisible(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts on the overview, with every race-specific menu item hidden.
        setCalendarItemVisible(false);
        setFilterItemVisible(false);
        setLiveRangeItemVisible(false);
        navigationController.navigateToRaces();

        reviewManager = ReviewManagerFactory.create(this);
        // The counter goes up once per creation and -1 means the prompt was already shown. Trace:
        // reads of 0 through 10 each store one more, so on the twelfth creation the read gives 11,
        // which is above 10, and showRateApp runs.
        int reviewCount = Config.getIntConfig(this,"REVIEW_APP",0);
        if (reviewCount != -1){
            if (reviewCount > 10){
                showRateApp();
            } else {
                Config.putIntConfig(this, "REVIEW_APP", reviewCount+1);
            }
        }

    }

    public void showRateApp(){
        // Stores -1 before the request, so the prompt is never attempted again, even if the
        // request fails.
        Config.putIntConfig(this, "REVIEW_APP",-1);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {

                });
            }
        });
    }

    public void loadInterstitialAd(){
        // Loads only when no ad is cached and ads are enabled. A failed load leaves
        // mInterstitialAd null, so the next call tries again.
        if (!isInterstitialAdLoaded() && CupViewModel.getIsAdEnabled().getValue()) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this,getString(R.string.ads_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mInterstitialAd = null;
                }
            });
        }
    }

    public boolean isInterstitialAdLoaded(){
        return mInterstitialAd!=null;
    }

    public void showInterstitialAd(){
        if (isInterstitialAdLoaded() && CupViewModel.getIsAdEnabled().getValue()) {
            mInterstitialAd.show(this);
            // An interstitial can be shown once, so the reference is dropped and a replacement
            // load starts at once.
            mInterstitialAd = null;
            loadInterstitialAd();
        }
    }

    public void checkShowingInterstitialAd(){
        if (CupViewModel.getIsAdEnabled().getValue()) {
            // Shows an ad on every fifth call. Reads of 0 to 3 each store one more, and a read of
            // 4 resets the counter to 0 and calls showInterstitialAd. The reset happens even if no
            // ad is loaded, in which case nothing is shown.
            int value = Config.getIntConfig(this, "InterstitialAdsCounter", 0);
            if (value >= 4) {
                Config.putIntConfig(this, "InterstitialAdsCounter", 0);
                showInterstitialAd();
            } else {
                Config.putIntConfig(this, "InterstitialAdsCounter", value + 1);
            }
        }
    }

    public void selectTab(int race_id){
        int position = 0;
        // Scans tab positions 1..races.size() for the race id. If no race matches, position stays
        // 0 and no tab is selected.
        for (int i=1; i<=races.size(); i++){
            Race race = races.get(i);
            if (race != null && race.id == race_id) {
                position = i;
                break;
            }
        }
        if (position > 0) {
            TabLayout.Tab tab = tabs.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The controller returns a code. 0 falls back to the default back behaviour. 1 returns to
        // the overview tab if a race tab is selected. 2 restores the race menu items for the
        // current race.
        int action = navigationController.onBackPressed();
        switch(action){
            case 0:
                super.onBackPressed();
                break;
            case 1:
                if (tabs.getSelectedTabPosition()>0){
                    TabLayout.Tab tab = tabs.getTabAt(0);
                    if (tab != null){
                        tab.select();
                    }
                }
                break;
            case 2:
                Race race = CupViewModel.getCurrentRace().getValue();
                if (race != null) {
                    boolean calendar = isRaceUpcoming(race);
                    setCalendarItemVisible(calendar);
                    setFilterItemVisible(!calendar);
                }
                setLiveRangeItemVisible(true);
                break;
        }
    }

    public  void onRaceStatusChange(boolean isStart){
        // Applies only when the state changes, so repeated status reports do not toggle the menu
        // items each time.
        if (latestMenuVisibility == null || latestMenuVisibility != isStart){
            latestMenuVisibility = isStart;
            setCalendarItemVisible(isStart);
            setFilterItemVisible(!isStart);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_live_range) {
            // Entering the range view hides every race menu item, including the live-range item
            // itself. Back code 2 shows them again.
            setCalendarItemVisible(false);
            setFilterItemVisible(false);
            item.setVisible(false);
            navigationController.navigateToRange();
        } else if (item.getItemId() == R.id.action_add_to_calendar) {
            calendarEvent();
        } else if (item.getItemId() == R.id.action_choose_units) {
            showUnitsDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAdIsHidden() {

    }

    @Override
    public void onAdIsVisible() {

    }

    @Override
    public void onNetworkStateChanged(NetworkState networkState) {

    }

    private void showUnitsDialog() {
        Race race = CupViewModel.getCurrentRace().getValue();
        if (race != null) {
            // The dialog opens only after the units are delivered to the callback. Confirming it
            // makes the controller refresh the race's units.
            eventsViewModel.getUnitsForRace(race.id, list -> {
                UnitsDialog unitsDialog = new UnitsDialog(list);
                unitsDialog.setCallback(() -> {
                    navigationController.refreshRaceUnits();
                });
                MaterialDialog dialog = unitsDialog.showDialog(this);
                if (this instanceof AdsActivity){
                    // The banner is hidden while the dialog is open and shown again when it is
                    // dismissed.
                    hideAdView();
                }
                dialog.setOnDismissListener(dialogInterface -> {
                    if (this instanceof AdsActivity){
                        showAdView();
                    }
                });
            });
        }
    }

    private void calendarEvent() {
        Event event = CupViewModel.getCurrentEvent().getValue();
        Race race = CupViewModel.getCurrentRace().getValue();
        if (event != null && race != null) {
            Bundle params = new Bundle();
            params.putInt("race_id", race.id);
            analyticsViewModel.logEvent("add_to_calendar", params);

            // Opens the system calendar's insert screen with the race start time, an alarm flag
            // and the event location filled in.
            Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, race.start_date.getTime());
            intent.putExtra("hasAlarm", true);
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, event.getCityAndCountry());

            String title = race.getNameFromResource(this);
            // For any gender id other than 1, the gender name is appended. The title then reads
            // app name, race name, gender name, all separated by commas.
            if (race.gender_id != 1) {
                title = title + ", " + Functions.getGenderNameById(this, race.gender_id);
            }

            intent.putExtra(CalendarContract.Events.TITLE, String.format("%s, %s", getString(R.string.APP_NAME), title));
            startActivity(intent);
        }
    }

    // True while the race starts more than ten minutes from now.
    boolean isRaceUpcoming(Race race) {
        // Example: a race starting at 12:30 checked at 12:15 gives 12:20 > 12:15, so it is
        // upcoming. Checked at 12:25, 12:20 is not later, so it is not.
        return race.start_date.getTime() - 600000L > System.currentTimeMillis();
    }

    private void setLiveRangeItemVisible(boolean visible) {
        // Menu items exist only after onCreateOptionsMenu, so until then all three setters do
        // nothing.
        if (liveRangeItem != null) {
            boolean splitView = this.isSplitView();
            // Split view always hides the live-range item, whatever was requested.
            if (splitView){
                visible = false;
            }
            liveRangeItem.setVisible(visible);
        }
    }

    private void setCalendarItemVisible(boolean visible) {

        if (calendarItem != null) calendarItem.setVisible(visible);
    }

    private void setFilterItemVisible(boolean visible) {
        if (filterItem != null) filterItem.setVisible(visible);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_bar, menu);
        // The season selector shared by this menu resource is hidden on this screen.
        MenuItem item = menu.findItem(R.id.current_season);
        if (item != null){
            item.setVisible(false);
        }
        calendarItem = menu.findItem(R.id.action_add_to_calendar);
        filterItem = menu.findItem(R.id.action_choose_units);
        liveRangeItem = menu.findItem(R.id.action_live_range);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume tries to have an interstitial ready, so checkShowingInterstitialAd has an ad
        // to show when its count is reached.
        loadInterstitialAd();
    }
}
