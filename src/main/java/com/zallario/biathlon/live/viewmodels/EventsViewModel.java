/*
 * Serves events, races and units from their DAOs. Queries that return LiveData are passed straight
 * through. Single lookups run on the disk executor, and their results come back on the main-thread
 * executor, either into CupViewModel's shared current event and race or to a caller's callback.
 */
package com.zallario.biathlon.live.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.EventDao;
import com.zallario.biathlon.live.db.dao.RaceDao;
import com.zallario.biathlon.live.db.dao.UnitDao;
import com.zallario.biathlon.live.vo.model.Event;
import com.zallario.biathlon.live.vo.model.Race;
import com.zallario.biathlon.live.vo.model.Unit;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class EventsViewModel extends ViewModel {
    private final EventDao eventDao;
    private final RaceDao raceDao;
    private final UnitDao unitDao;
    private final AppExecutors appExecutors;

    @Inject
    public EventsViewModel(AppExecutors appExecutors,
                           EventDao eventDao, RaceDao raceDao, UnitDao unitDao) {
        Timber.d("@EventsViewModel constructor");
        this.appExecutors = appExecutors;
        this.eventDao = eventDao;
        this.raceDao = raceDao;
        this.unitDao = unitDao;
    }

    public LiveData<List<Event>> getEventsByCupAndSeason(int cup_id, int season_id) {
        return eventDao.getLiveEventsByCupIdAndSeasonId(cup_id, season_id);
    }

    /**
     * The lookup runs off the main thread, and the set is posted back to the main thread because
     * MutableLiveData.setValue may only be called there.
     */
    public void setCurrentEventById(int event_id) {
        appExecutors.diskIO().execute(() -> {
            Event event = eventDao.getEventById(event_id);
            appExecutors.mainThread().execute(() -> {
                CupViewModel.setCurrentEvent(event);
            });
        });
    }

    public void setCurrentRaceById(int race_id) {
        appExecutors.diskIO().execute(() -> {
            Race race = raceDao.getRaceById(race_id);
            appExecutors.mainThread().execute(() -> {
                CupViewModel.setCurrentRace(race);
            });
        });
    }

    public interface RaceCallback {
        void onGetRaceById(Race race);
    }

    /**
     * Unlike setCurrentRaceById, the race goes only to the callback, which runs on the main thread
     * and leaves the shared current race unchanged.
     */
    public void getRaceById(int race_id, RaceCallback callback) {
        appExecutors.diskIO().execute(() -> {
            Race race = raceDao.getRaceById(race_id);
            appExecutors.mainThread().execute(() -> {
                callback.onGetRaceById(race);
            });
        });
    }

    public interface UnitsCallback {
        void onGetUnits(List<Unit> units);
    }

    /**
     * Same two-step hop as getRaceById: units are read on the disk executor, then delivered to the
     * callback on the main thread.
     */
    public void getUnitsForRace(int race_id, UnitsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            List<Unit> units = unitDao.getUnitsForRace(race_id);
            appExecutors.mainThread().execute(() -> {
                callback.onGetUnits(units);
            });
        });
    }

    /**
     * Returns the DAO's LiveData for the event's races; no executor is involved here.
     */
    public LiveData<List<Race>> getRaces(int event_id) {
        return raceDao.getRaces(event_id);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
