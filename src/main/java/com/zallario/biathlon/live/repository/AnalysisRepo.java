/*
 * Fetches one race's analysis from the web service and mirrors it into the local table, guarded by
 * a change counter. load builds a NetworkBoundResource. Its createCall requests the race by id,
 * and its saveCallResult compares the stored rows for that race with the received rows. It applies
 * the differences through one DAO call and then records the new counter. How the boolean from
 * saveCallResult reaches the returned Resource depends on NetworkBoundResource.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.AnalysDao;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Analys;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class AnalysisRepo {

  private final AnalysDao analysDao;
  private final IncrementDao incrementDao;
  private final AppExecutors appExecutors;
  private final WebService webService;


  @Inject
  AnalysisRepo(AppExecutors appExecutors, IncrementDao incrementDao, AnalysDao analysDao, WebService webService) {
    this.appExecutors = appExecutors;
    this.incrementDao = incrementDao;
    this.analysDao = analysDao;
    this.webService = webService;
  }

  /**
   * Example: if saved_value is 12 and the response carries cache_inc 12, nothing is written and
   * the result is false; with cache_inc 13 the diff is applied and the counter is stored as 13.
   */
  LiveData<Resource<Boolean>> load(Increment increment, int race_id) {
    return new NetworkBoundResource<Analys>(appExecutors) {

      @Override
      protected boolean saveCallResult(BaseData<Analys> item) {

        // A counter of 0, or one already saved, skips all writes and returns false.
        if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
          return false;
        try {

          // The counter is stored last, so if applying the rows fails, the next load retries.
          Increment newInc = new Increment();
          newInc.name = increment.name;
          // value and saved_value both take the received counter, so the next load's comparison
          // sees it as already saved.
          newInc.value = item.cache_inc;
          newInc.saved_value = item.cache_inc;

          // Only this race's rows are compared, so other races' analysis stays as it is.
          List<Analys> old = analysDao.getAnalysis(race_id);
          List<Analys> toInsert = Functions.getToInsertList(old, item.data);
          List<Analys> toUpdate = Functions.getToUpdateList(old, item.data);
          List<Analys> toDelete = Functions.getToDeleteList(old, item.data);

          analysDao.checkLists(toInsert, toUpdate, toDelete);

          incrementDao.update(newInc);

          return true;
        } catch (Exception e) {
          // Any exception, from the diff or from either write, is logged and turned into false
          // instead of propagating.
          Timber.e(e);
          return false;
        }
      }

      @Override
      protected LiveData<String> createCall() {
        // race_id picks the remote data here and the local rows compared in saveCallResult, so
        // both sides describe the same race.
        return webService.getAnalysisByRace(Config.api_version, race_id);
      }

      @Override
      protected void onFetchFailed() {
        // Adds nothing to the base behavior.
        super.onFetchFailed();
      }

    }.asLiveData();
  }
}
