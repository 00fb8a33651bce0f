/*
 * Brings the locally stored app config rows in line with the server config feed, but only when the
 * server's cache counter differs from the one saved for this increment. load returns the LiveData
 * of an anonymous NetworkBoundResource. Its createCall fetches the config for Config.api_version.
 * Its saveCallResult reads the stored rows, splits the change into insert, update and delete lists
 * with Functions, applies them in AppConfigDao.checkLists and then saves the new counter through
 * IncrementDao.update. The Boolean it returns tells whether anything was written.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.config.AppConfigDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.config.BaseConfig;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class ConfigRepo {

    private final IncrementDao incrementDao;
    private final AppConfigDao appConfigDao;
    private final WebService webService;
    private final AppExecutors appExecutors;

    @Inject
    ConfigRepo(AppExecutors appExecutors, IncrementDao incrementDao, AppConfigDao appConfigDao, WebService webService) {
        this.appExecutors = appExecutors;
        this.incrementDao = incrementDao;
        this.appConfigDao = appConfigDao;
        this.webService = webService;
    }


    LiveData<Resource<Boolean>> load(final Increment increment) {
        return new NetworkBoundResource<BaseConfig>(appExecutors) {


            @Override
            protected boolean saveCallResult(BaseData<BaseConfig> item) {

                // A zero or unchanged counter means there is nothing new to store: saved_value 7
                // with cache_inc 7 returns false, while cache_inc 8 goes on.
                if (item.cache_inc == 0||increment.saved_value==item.cache_inc) return false;

                try {
                    Increment new_increment = new Increment();
                    new_increment.name = increment.name;
                    new_increment.value = item.cache_inc;
                    new_increment.saved_value = item.cache_inc;

                    List appConfig = appConfigDao.getAppConfig();

                    List appConfigInsert = Functions.getToInsertList(appConfig, item.data);
                    List appConfigUpdate = Functions.getToUpdateList(appConfig, item.data);
                    List appConfigDelete = Functions.getToDeleteList(appConfig, item.data);


                    // Rows are written before the counter, so if this throws, the old counter
                    // stays and the next load tries the whole sync again.
                    appConfigDao.checkLists(appConfigInsert,appConfigUpdate,appConfigDelete);

                    incrementDao.update(new_increment);
                } catch (Exception e) {
                    // Any exception is logged and reported as false, and nothing after the failing
                    // step runs.
                    Timber.e(e);
                    return false;
                }
                return true;
            }

            @Override
            protected LiveData<String> createCall() {
                return webService.getConfig(Config.api_version);
            }


            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();

            }

        }.asLiveData();
    }
}
