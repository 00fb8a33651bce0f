/*
 * Refreshes the stored live-range rows when the server's cache counter differs from the one saved
 * locally. load() creates a NetworkBoundResource: createCall() requests the data, and
 * saveCallResult() runs on the disk executor. There it compares counters, hands the insert, update
 * and delete lists to LiveRangeDao, and then records the new counter through IncrementDao. The
 * caller observes loading, then success or error.
 */
package com.zallario.biathlon.live.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.LiveRange;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class LiveRangeRepo {
    private final AppExecutors appExecutors;
    private final IncrementDao incrementDao;
    private final LiveRangeDao liveRangeDao;
    private final WebService webService;

    @Inject
    LiveRangeRepo(AppExecutors appExecutors, IncrementDao incrementDao, LiveRangeDao liveRangeDao, WebService webService) {
        this.appExecutors = appExecutors;
        this.incrementDao = incrementDao;
        this.liveRangeDao = liveRangeDao;
        this.webService = webService;
    }

    /**
     * increment is captured by the anonymous subclass and only read when the response arrives, not
     * when load() runs.
     */
    LiveData<Resource<Boolean>> load(@NonNull final Increment increment) {
        return new NetworkBoundResource<LiveRange>(appExecutors) {
            @Override
            protected boolean saveCallResult(@NonNull BaseData<LiveRange> item) {
                // A counter of 0, or one equal to saved_value, means nothing is written. For
                // example, saved_value 17 with cache_inc 17 returns false, while cache_inc 18 goes
                // on to sync.
                if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
                    return false;

                try {
                    Increment newIn = new Increment();
                    newIn.name = increment.name;
                    newIn.value = item.cache_inc;
                    newIn.saved_value = item.cache_inc;

                    List<LiveRange> oldLiveRanges = liveRangeDao.getLiveRanges();
                    List<LiveRange> toInsertList = Functions.getToInsertList(oldLiveRanges, item.data);
                    List<LiveRange> toUpdateList = Functions.getToUpdateList(oldLiveRanges, item.data);
                    List<LiveRange> toDeleteList = Functions.getToDeleteList(oldLiveRanges, item.data);
                    liveRangeDao.checkLists(toInsertList, toUpdateList, toDeleteList);

                    // The counter is written only after checkLists returns. If any earlier step
                    // throws, the catch returns false and saved_value keeps its old value, so the
                    // next load sees a difference and tries again.
                    incrementDao.update(newIn);
                    return true;
                } catch (Exception ex) {
                    Timber.e(ex);
                    return false;
                }
            }

            @NonNull
            @Override
            protected LiveData<String> createCall() {
                return webService.getLiveRange(Config.api_version);
            }

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
            }
        }.asLiveData();
    }

}
