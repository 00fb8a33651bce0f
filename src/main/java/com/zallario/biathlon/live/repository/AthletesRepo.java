/*
 * Fetches the athlete list from the web service and mirrors it into the local table, guarded by a
 * change counter. load builds a NetworkBoundResource. Its createCall makes the request, and its
 * saveCallResult fills in each athlete's country name from its nat value. It then diffs all stored
 * athletes against the received ones, applies the differences in one DAO call and stores the new
 * counter.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.AthleteDao;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Athlete;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.converters.CountryNameConverter;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class AthletesRepo {

  private final AthleteDao athleteDao;
  private final IncrementDao incrementDao;
  private final AppExecutors appExecutors;
  private final WebService webService;


  @Inject
  AthletesRepo(AppExecutors appExecutors, IncrementDao incrementDao, AthleteDao athleteDao, WebService webService) {
    this.appExecutors = appExecutors;
    this.incrementDao = incrementDao;
    this.athleteDao = athleteDao;
    this.webService = webService;
  }

  /**
   * Example: if saved_value is 3 and cache_inc is 0, nothing is written; if cache_inc is 4, the
   * list is synced and the counter stored as 4.
   */
  LiveData<Resource<Boolean>> load(Increment increment) {
    return new NetworkBoundResource<Athlete>(appExecutors) {

      @Override
      protected boolean saveCallResult(BaseData<Athlete> item) {

        // A counter of 0, or one already saved, skips all writes and returns false.
        if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
          return false;
        try {

          // The counter is stored last, so if applying the rows fails, the next load retries.
          Increment newInc = new Increment();
          newInc.name = increment.name;
          // Both counter fields take the received value, so the next identical response is
          // skipped.
          newInc.value = item.cache_inc;
          newInc.saved_value = item.cache_inc;

          // country_name is not sent; it is derived from nat, as the stored column holds the code.
          for (Athlete athlete : item.data) {
            athlete.country_name = CountryNameConverter.toCountryName(athlete.nat);
          }

          // All stored athletes are compared, so any athlete missing from the response is deleted.
          List<Athlete> old = athleteDao.getAthletes();
          List<Athlete> toInsert = Functions.getToInsertList(old, item.data);
          List<Athlete> toUpdate = Functions.getToUpdateList(old, item.data);
          List<Athlete> toDelete = Functions.getToDeleteList(old, item.data);

          // The received objects already carry country_name here, because the loop above runs
          // before the diff.
          athleteDao.checkLists(toInsert, toUpdate, toDelete);

          incrementDao.update(newInc);

          return true;
        } catch (Exception e) {
          // Any exception, including one from the country lookup, is logged and reported as false.
          Timber.e(e);
          return false;
        }
      }

      @Override
      protected LiveData<String> createCall() {
        // Config.api_version is sent with the request.
        return webService.getAthletes(Config.api_version);
      }

      @Override
      protected void onFetchFailed() {
        // Adds nothing to the base behavior.
        super.onFetchFailed();
      }

    }.asLiveData();
  }
}
