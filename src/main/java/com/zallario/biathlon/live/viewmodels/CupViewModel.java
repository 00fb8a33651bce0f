/*
 * Holds the app-wide selection of cup, season, event, race and table, plus FAB visibility and the
 * ad flag, in static MutableLiveData. Every instance and the static accessors therefore share one
 * set of values. The constructor seeds defaults only for fields that are still null, and the
 * setters replace values and notify observers.
 */
package com.zallario.biathlon.live.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.ui.MainActivity;
import com.zallario.biathlon.live.vo.model.Event;
import com.zallario.biathlon.live.vo.model.Race;
import com.zallario.biathlon.live.vo.model.Season;
import com.zallario.biathlon.live.vo.model.Table;

import javax.inject.Inject;

import timber.log.Timber;

public class CupViewModel extends ViewModel {
    private static final MutableLiveData<Integer> currentCup = new MutableLiveData<>();
    private static final MutableLiveData<Season> currentSeason = new MutableLiveData<>();
    private static final MutableLiveData<Event> currentEvent = new MutableLiveData<>();
    private static final MutableLiveData<Race> currentRace = new MutableLiveData<>();
    private static final MutableLiveData<Table> currentTable = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> fabVisibleStatus = new MutableLiveData<>();
    private static final MutableLiveData<Boolean> isAdEnabled = new MutableLiveData<>();
    private static final MutableLiveData ABSENT = new MutableLiveData();

    {
        //noinspection unchecked
        ABSENT.setValue(null);
    }

    /**
     * setValue here and in the setters must run on the main thread, since MutableLiveData throws
     * otherwise. EventsViewModel posts to its main-thread executor before calling them.
     */
    @Inject
    public CupViewModel() {
        Timber.d("@constructor called");
        // These checks keep an earlier instance's choice: a second construction leaves a cup
        // already set, e.g. STATE_IBU, unchanged instead of resetting it to STATE_WC.
        if(currentCup.getValue() == null)
            currentCup.setValue(MainActivity.STATE_WC);
        if(fabVisibleStatus.getValue() == null)
            fabVisibleStatus.setValue(false);
        if(isAdEnabled.getValue() == null)
            isAdEnabled.setValue(true);
    }

    public static void setCurrentCup(int cup_id) {
        currentCup.setValue(cup_id);
    }

    public static MutableLiveData<Integer> getCurrentCup() {
        return currentCup;
    }

    /**
     * Observers are notified only when the season id changes; a season with the same id as the
     * current one keeps the old object. Once a season is set, a null argument throws when its id
     * is read.
     */
    public static void setCurrentSeason(Season cup_season) {
        if (currentSeason.getValue() == null || currentSeason.getValue().id != cup_season.id)
            currentSeason.setValue(cup_season);
    }

    public static MutableLiveData<Season> getCurrentSeason() {
        return currentSeason;
    }

    public static Season getCurrentSeasonValue() {
        return currentSeason.getValue();
    }

    /**
     * Falls back to 0 here, and to an empty name below, when no season is set yet.
     */
    public static int getCurrentSeasonId() {
        return (currentSeason.getValue() != null) ? currentSeason.getValue().id : 0;
    }

    public static String getCurrentSeasonName() {
        return (currentSeason.getValue() != null) ? currentSeason.getValue().name : "";
    }

    public static void setCurrentEvent(Event event) {
        currentEvent.setValue(event);
    }

    public static MutableLiveData<Event> getCurrentEvent() {
        return currentEvent;
    }

    public static void setCurrentRace(Race race) {
        currentRace.setValue(race);
    }

    public static MutableLiveData<Race> getCurrentRace() {
        return currentRace;
    }

    public static void setCurrentTable(Table table) {
        currentTable.setValue(table);
    }

    public static MutableLiveData<Table> getCurrentTable() {
        return currentTable;
    }

    public static void setCurrentFabVisibleStatus(boolean status) {
        fabVisibleStatus.setValue(status);
    }
    public static MutableLiveData<Boolean> getFabVisibleStatus() {
        return fabVisibleStatus;
    }

    public static void setAdEnabled(Boolean enabled) {
        isAdEnabled.setValue(enabled);
    }
    public static MutableLiveData<Boolean> getIsAdEnabled() {
        return isAdEnabled;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
