/*
 * Refreshes the stored seasons from the web service only when the server's cache counter has
 * moved. load() returns the LiveData of a NetworkBoundResource whose createCall() requests seasons
 * for Config.api_version. Its saveCallResult(), on the disk executor, computes insert, update and
 * delete lists against SeasonDao's current rows, applies them in one checkLists call, and then
 * saves the new counter.
 */
package com.zallario.biathlon.live.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.SeasonDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.Season;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class SeasonsRepo {

    private final AppExecutors appExecutors;
    private final IncrementDao incrementDao;
    private final SeasonDao seasonDao;
    private final WebService webService;

    @Inject
    SeasonsRepo(AppExecutors appExecutors, IncrementDao incrementDao,
                    SeasonDao seasonDao, WebService webService){
        this.appExecutors = appExecutors;
        this.incrementDao = incrementDao;
        this.seasonDao = seasonDao;
        this.webService = webService;
    }

    /**
     * The increment argument is read later, on the disk executor, when the response is handled.
     */
    LiveData<Resource<Boolean>> load(@NonNull final Increment increment) {
        return new NetworkBoundResource<Season>(appExecutors) {
            @Override
            protected boolean saveCallResult(@NonNull BaseData<Season> item) {
                //check increment values
                if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
                    return false;

                // Everything from here to the counter update is inside the try. A failure in
                // building the lists, in checkLists or in incrementDao.update is logged and
                // returns false.
                try {
                    Increment newIn = new Increment();
                    newIn.name = increment.name;
                    newIn.value = item.cache_inc;
                    newIn.saved_value = item.cache_inc;

                    // The stored seasons are read fresh on each save, so the diff reflects the
                    // database at response time rather than at load() time.
                    List<Season> oldSeasons = seasonDao.getSeasons();
                    List<Season> toInsertList = Functions.getToInsertList(oldSeasons, item.data);
                    List<Season> toUpdateList = Functions.getToUpdateList(oldSeasons, item.data);
                    List<Season> toDeleteList = Functions.getToDeleteList(oldSeasons, item.data);
                    seasonDao.checkLists(toInsertList, toUpdateList, toDeleteList);

                    // The counter is saved after the rows are applied. For example, if checkLists
                    // throws, saved_value keeps its old value and the next fetch with the same
                    // cache_inc will sync again.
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
                return webService.getSeasons(Config.api_version);
            }

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
            }
        }.asLiveData();
    }
}
