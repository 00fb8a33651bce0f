/*
 * Brings the stored events in line with the server's events feed whenever the server cache counter
 * differs from the one saved for this increment. load returns the LiveData of an anonymous
 * NetworkBoundResource. Its createCall fetches events for Config.api_version. Its saveCallResult
 * fills each incoming event's date fields, diffs the stored events against item.data with
 * Functions, applies the three lists in EventDao.checkLists and finally saves the new counter
 * through IncrementDao.update.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.EventDao;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Event;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class EventsRepo {

    private final IncrementDao incrementDao;
    private final EventDao eventDao;
    private final WebService webService;
    private final AppExecutors appExecutors;

    @Inject
    EventsRepo(AppExecutors appExecutors, IncrementDao incrementDao, EventDao eventDao, WebService webService) {
        this.appExecutors = appExecutors;
        this.incrementDao = incrementDao;
        this.eventDao = eventDao;
        this.webService = webService;
    }



    LiveData<Resource<Boolean>> load(final Increment increment) {
        return new NetworkBoundResource<Event>(appExecutors) {


            @Override
            protected boolean saveCallResult(BaseData<Event> item) {

                // Example: saved_value 12 with cache_inc 12 returns false without touching the
                // database; a cache_inc of 0 is also treated as nothing to store.
                if (item.cache_inc == 0||increment.saved_value==item.cache_inc) return false;

                try {


                    Increment new_increment = new Increment();
                    new_increment.name = increment.name;
                    new_increment.value = item.cache_inc;
                    new_increment.saved_value = item.cache_inc;

                    List<Event> oldEvents =  eventDao.getEvents();

                    // The BaseDate fields are set before the diff, so the compared and stored
                    // events carry them alongside the raw start_time and end_time.
                    for(Event event:item.data){
                        event.start_date = new BaseDate(event.start_time);
                        event.end_date = new BaseDate(event.end_time);
                    }


                    List<Event> eventsInsert =Functions.getToInsertList(oldEvents, item.data);
                    List<Event> eventsUpdate = Functions.getToUpdateList(oldEvents, item.data);
                    List<Event> eventsDelete = Functions.getToDeleteList(oldEvents, item.data);


                    // Events are written before the counter; if this throws, the counter keeps its
                    // old value and the next load repeats the sync.
                    eventDao.checkLists(eventsInsert,eventsUpdate,eventsDelete);

                    incrementDao.update(new_increment);
                } catch (Exception e) {
                    Timber.e(e);
                    return false;
                }
                return true;
            }

            @Override
            protected LiveData<String> createCall() {
                return webService.getEvents(Config.api_version);
            }


            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();

            }

        }.asLiveData();
    }
}
