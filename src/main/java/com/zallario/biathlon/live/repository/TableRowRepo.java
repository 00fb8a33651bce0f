/*
 * Keeps the stored rows of one table in step with the server. load returns a NetworkBoundResource
 * whose createCall fetches that table's rows. Its saveCallResult compares the server rows with the
 * rows stored for the same table_id and applies the inserts, updates and deletes in one
 * TableRowDao call. It then stores the server's cache_inc under the increment's name. The
 * Increment works as a version stamp: a server value of 0, or one equal to saved_value, leaves the
 * database untouched.
 */
package com.zallario.biathlon.live.repository;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.TableRowDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.TableRow;
import com.zallario.biathlon.live.vo.network.BaseData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
class TableRowRepo {

  private final IncrementDao incrementDao;
  private final TableRowDao tableRowDao;
  private final AppExecutors appExecutors;
  private final WebService webService;


  @Inject
  TableRowRepo(AppExecutors appExecutors, IncrementDao incrementDao, TableRowDao tableRowDao, WebService webService) {
    this.appExecutors = appExecutors;
    this.incrementDao = incrementDao;
    this.tableRowDao = tableRowDao;
    this.webService = webService;
  }

  /**
   * table_id is used in two places: it selects the rows on the server and it limits which stored
   * rows are compared. The increment must be the stored record for this data, because its name is
   * reused when the new version is written.
   */
  LiveData<Resource<Boolean>> load(Increment increment, int table_id) {
    return new NetworkBoundResource<TableRow>(appExecutors) {

      @Override
      protected boolean saveCallResult(BaseData<TableRow> item) {

        // Nothing is written when the version is unchanged. For example, saved_value 7 with a
        // server value of 7 returns false, while a server value of 8 applies the diff and records
        // 8.
        if (item.cache_inc == 0 || increment.saved_value == item.cache_inc)
          return false;
        try {

          // The replacement record keeps the old name and sets both value and saved_value to the
          // server version, so the next comparison sees that version as already saved.
          Increment newInc = new Increment();
          newInc.name = increment.name;
          newInc.value = item.cache_inc;
          newInc.saved_value = item.cache_inc;

          // Only rows of this table are read, so the delete list cannot hold rows that belong to
          // other tables.
          List<TableRow> oldTableRows = tableRowDao.getTableRows(table_id);
          List<TableRow> toInsert = Functions.getToInsertList(oldTableRows, item.data);
          List<TableRow> toUpdate = Functions.getToUpdateList(oldTableRows, item.data);
          List<TableRow> toDelete = Functions.getToDeleteList(oldTableRows, item.data);

          Timber.d("toInsert size is " + toInsert.size());
          Timber.d("toUpdate size is " + toUpdate.size());
          Timber.d("toDelete size is " + toDelete.size());

          // Rows are written before the increment. If checkLists throws, the version stays the
          // same and the next load tries the diff again.
          tableRowDao.checkLists(toInsert, toUpdate, toDelete);

          incrementDao.update(newInc);

          return true;

        } catch (Exception e) {
          // Any failure is logged and returned as false instead of being thrown to the resource.
          Timber.e(e);
          return false;
        }
      }

      @Override
      protected LiveData<String> createCall() {
        return webService.getTableRows(Config.api_version, table_id);
      }

      @Override
      protected void onFetchFailed() {
        super.onFetchFailed();
      }

    }.asLiveData();
  }
}
