/*
 * Serves lists of tables filtered by cup and season as live queries from the table DAO. Both
 * public getters run the same DAO query with the same arguments, so either can be used to observe
 * the same data.
 */
package com.zallario.biathlon.live.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.db.dao.TableDao;
import com.zallario.biathlon.live.vo.model.Table;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TablesViewModel extends ViewModel {

    private final TableDao tableDao;

    @Inject
    public TablesViewModel(TableDao tableDao) {

        Timber.d("@TablesViewModel constructor");
        this.tableDao = tableDao;
    }

    public LiveData<List<Table>> getTablesByCupIdAndSeasonId (int cupID, int season_id) {
       return tableDao.getTablesByCupIdAndSeasonId(cupID,season_id);
    }

    public LiveData<List<Table>> getTables (int cupID, int season_id) {
        return tableDao.getTablesByCupIdAndSeasonId(cupID,season_id);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");

    }
}
