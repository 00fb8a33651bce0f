/*
 * Syncs the stored tables with the web service, driven by a server cache counter. load() wraps a
 * NetworkBoundResource whose createCall() requests tables for Config.api_version. Its
 * saveCallResult(), on the disk executor, returns early when the counter is 0 or unchanged.
 * Otherwise it fills in each table's as_of_date and hands insert, update and delete lists to
 * TableDao, then stores the new counter through IncrementDao.
 */
package com.zallario.biathlon.live.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.TableDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.Table;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class TableRepo {

    private final AppExecutors appExecutors;
    private final IncrementDao incrementDao;
    private final TableDao tableDao;
    private final WebService webService;


    @Inject
    TableRepo(AppExecutors appExecutors, IncrementDao incrementDao,
                     TableDao tableDao, WebService webService){
        this.appExecutors = appExecutors;
        this.incrementDao = incrementDao;
        this.tableDao = tableDao;
        this.webService = webService;
    }

    /**
     * increment is captured for the anonymous subclass; its name and saved_value are read when the
     * response is saved.
     */
    LiveData<Resource<Boolean>> load(@NonNull final Increment increment) {
        return new NetworkBoundResource<Table>(appExecutors) {
            @Override
            protected boolean saveCallResult(@NonNull BaseData<Table> item) {
                // The counter check comes before any database read. For example, with saved_value
                // 9 and cache_inc 9, false is returned and TableDao is never queried.
                if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
                    return false;

                try {
                    // The new counter row keeps the old name and sets both value and saved_value
                    // to the server counter. It is written only after the tables are applied.
                    Increment newIn = new Increment();
                    newIn.name = increment.name;
                    newIn.value = item.cache_inc;
                    newIn.saved_value = item.cache_inc;

                    List<Table> oldTables = tableDao.getTables();
                    // as_of_date is built from as_of for every fetched table before the lists are
                    // derived, so each row passed to checkLists carries it. A null data list
                    // throws here, is logged, and returns false.
                    for (Table table : item.data)
                        table.as_of_date = new BaseDate(table.as_of);

                    List<Table> toInsertList = Functions.getToInsertList(oldTables, item.data);
                    List<Table> toUpdateList = Functions.getToUpdateList(oldTables, item.data);
                    List<Table> toDeleteList = Functions.getToDeleteList(oldTables, item.data);
                    tableDao.checkLists(toInsertList, toUpdateList, toDeleteList);

                    // This is inside the try, after checkLists. A failure in either step leaves
                    // the old counter in place, so the next load with the same cache_inc syncs
                    // again.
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
                // The raw response string is parsed by NetworkBoundResource into BaseData<Table>,
                // using the Table type argument given above.
                return webService.getTables(Config.api_version);
            }

            @Override
            protected void onFetchFailed() {
                super.onFetchFailed();
            }
        }.asLiveData();
    }
}
