/*
 * Keeps the full set of stored units in step with the server. load returns a NetworkBoundResource
 * whose createCall requests every unit for the configured API version. Its saveCallResult compares
 * the server list with all stored units, applies the inserts, updates and deletes through UnitDao,
 * and then records the server's cache_inc as the new saved version under the increment's name.
 * When the server reports 0, or the same version as saved_value, it returns false and nothing is
 * written.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.UnitDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.Unit;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class UnitRepo {

  private final UnitDao unitDao;
  private final IncrementDao incrementDao;
  private final AppExecutors appExecutors;
  private final WebService webService;


  @Inject
  UnitRepo(AppExecutors appExecutors, IncrementDao incrementDao, UnitDao unitDao, WebService webService) {
    this.appExecutors = appExecutors;
    this.incrementDao = incrementDao;
    this.unitDao = unitDao;
    this.webService = webService;
  }

  /**
   * The increment is compared with the server version, and its name becomes the key of the updated
   * record.
   */
  LiveData<Resource<Boolean>> load(Increment increment) {
    return new NetworkBoundResource<Unit>(appExecutors) {

      @Override
      protected boolean saveCallResult(BaseData<Unit> item) {

        // For example, saved_value 3 with a server value of 3 skips the sync. A server value of 4
        // runs the diff and then stores 4.
        if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
          return false;
        try {

          Increment newInc = new Increment();
          newInc.name = increment.name;
          newInc.value = item.cache_inc;
          newInc.saved_value = item.cache_inc;

          // All stored units are read, so any unit missing from the server response is deleted.
          List<Unit> oldUnits = unitDao.getAllUnits();
          List<Unit> toInsert = Functions.getToInsertList(oldUnits, item.data);
          List<Unit> toUpdate = Functions.getToUpdateList(oldUnits, item.data);
          List<Unit> toDelete = Functions.getToDeleteList(oldUnits, item.data);

          // The unit changes are applied before the version is stored. A failure here leaves
          // saved_value unchanged, so the next load repeats the sync.
          unitDao.checkLists(toInsert, toUpdate, toDelete);

          incrementDao.update(newInc);

          return true;
        } catch (Exception e) {
          // Errors are logged and reported as false, and do not reach the caller.
          Timber.e(e);
          return false;
        }
      }

      @Override
      protected LiveData<String> createCall() {
        return webService.getUnits(Config.api_version);
      }

      @Override
      protected void onFetchFailed() {
        super.onFetchFailed();
      }

    }.asLiveData();
  }
}
