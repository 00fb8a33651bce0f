/*
 * Refreshes the whole stored list of increment counters from the server, using the stored "global"
 * increment's value to tell whether anything changed. load returns the LiveData of an anonymous
 * NetworkBoundResource. Its createCall requests the global increments for Config.api_version. Its
 * saveCallResult appends a "global" record to the received list, diffs the list against the stored
 * increments with Functions and applies the result through IncrementDao.checkLists. The global
 * counter is therefore stored in the same write as the rest.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GlobalIncrementsRepo {

    private final IncrementDao incrementDao;
    private final WebService webService;
    private final AppExecutors appExecutors;

    @Inject
    GlobalIncrementsRepo(AppExecutors appExecutors, IncrementDao incrementDao, WebService webService) {
        this.appExecutors = appExecutors;
        this.incrementDao = incrementDao;
        this.webService = webService;
    }


    public LiveData<Resource<Boolean>> load() {
        Timber.d("GlobalIncrementsRepo load @called");
        return new NetworkBoundResource<Increment>(appExecutors) {


            @Override
            protected boolean saveCallResult(BaseData<Increment> item) {

                Increment current_global_increment = incrementDao.getIncrement("global");
                // With no stored "global" row the check is skipped, and the list is saved even
                // when cache_inc is 0; otherwise a stored value of 5 against cache_inc 5 returns
                // false.
                if(current_global_increment!=null){
                    if(item.cache_inc == 0||current_global_increment.value==item.cache_inc) return false;
                }

                try {
                    Increment new_increment = new Increment();
                    new_increment.name = "global";
                    new_increment.value = item.cache_inc;
                    new_increment.saved_value = item.cache_inc;

                    // The global record joins item.data, so the diff treats it like any server
                    // increment and no separate update is needed.
                    item.data.add(new_increment);


                    List<Increment> oldIncrements =  incrementDao.getIncrements();


                    List<Increment> incrementsInsert =Functions.getToInsertList(oldIncrements, item.data);
                    List<Increment> incrementsUpdate = Functions.getToUpdateList(oldIncrements, item.data);
                    List<Increment> incrementsDelete = Functions.getToDeleteList(oldIncrements, item.data);

                    Timber.d("incrementsInsert:" + incrementsInsert.toString());
                    Timber.d("incrementsUpdate:" + incrementsUpdate.toString());
                    Timber.d("incrementsDelete:" + incrementsDelete.toString());

                    incrementDao.checkLists(incrementsInsert,incrementsUpdate,incrementsDelete);

                } catch (Exception e) {
                    // Failures are logged and reported as false, and nothing after the failing
                    // step is written.
                    Timber.e(e);
                    return false;
                }
                return true;
            }

            @Override
            protected LiveData<String> createCall() {
                return webService.getGlobalIncrements(Config.api_version);
            }


            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();

            }

        }.asLiveData();
    }
}
