/*
 * Keeps the stored races in step with the web service, keyed on a server cache counter. load()
 * returns the status LiveData of a NetworkBoundResource. On the disk executor, its
 * saveCallResult() skips unchanged counters and fills in each race's start_date. It then passes
 * insert, update and delete lists to RaceDao and finally advances the counter row through
 * IncrementDao.
 */
package com.zallario.biathlon.live.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.RaceDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.Race;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class RacesRepo {

    private final AppExecutors appExecutors;
    private final IncrementDao incrementDao;
    private final RaceDao raceDao;
    private final WebService webService;

    @Inject
    RacesRepo(AppExecutors appExecutors, IncrementDao incrementDao,
                    RaceDao raceDao, WebService webService) {
        this.appExecutors = appExecutors;
        this.incrementDao = incrementDao;
        this.raceDao = raceDao;
        this.webService = webService;
    }

    /**
     * The Increment passed in must hold the counter last saved for races; only its name and
     * saved_value are read.
     */
    LiveData<Resource<Boolean>> load(@NonNull final Increment increment) {
        return new NetworkBoundResource<Race>(appExecutors) {
            @Override
            protected boolean saveCallResult(@NonNull BaseData<Race> item) {
                // Return false with no writes when the server counter is 0 or equals saved_value,
                // e.g. both 42.
                if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
                    return false;

                // The replacement counter row copies the name and sets both value and saved_value
                // to the server counter, so a response with cache_inc 43 yields 43 for both.
                Increment newInc = new Increment();
                newInc.name = increment.name;
                newInc.value = item.cache_inc;
                newInc.saved_value = item.cache_inc;

                try {
                    List<Race> oldRaces = raceDao.getRaces();
                    // start_date is derived from start_time on every fetched race before the lists
                    // are computed, so the rows passed to checkLists carry it. A null data list
                    // throws here, and the catch turns that into false.
                    for (Race race : item.data)
                        race.start_date = new BaseDate(race.start_time);

                    List<Race> toInsertList = Functions.getToInsertList(oldRaces, item.data);
                    List<Race> toUpdateList = Functions.getToUpdateList(oldRaces, item.data);
                    List<Race> toDeleteList = Functions.getToDeleteList(oldRaces, item.data);
                    raceDao.checkLists(toInsertList, toUpdateList, toDeleteList);
                } catch (Exception ex) {
                    Timber.e(ex);
                    return false;
                }
                // This runs only after checkLists succeeds. It sits outside the try, so an
                // exception from this update is neither logged nor turned into false here; it
                // leaves saveCallResult.
                incrementDao.update(newInc);
                return true;
            }

            @NonNull
            @Override
            protected LiveData<String> createCall() {
                return webService.getRaces(Config.api_version);
            }

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
            }
        }.asLiveData();
    }
}
