/*
 * Presents the rows of one table as a list of IsTableRow items, optionally preceded by a date
 * header, and fetches athlete details for a callback. setData reads the table ID from the "ID"
 * bundle key and rebuilds the list on each DAO emission. getAthleteInfoObj does its DAO read on
 * the disk executor and calls back on the main thread.
 */
package com.zallario.biathlon.live.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.Transformations;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.db.dao.TableRowDao;
import com.zallario.biathlon.live.ui.athleteinfo.AthleteInfoCallback;
import com.zallario.biathlon.live.vo.model.AthleteInfoObj;
import com.zallario.biathlon.live.vo.model.Table;
import com.zallario.biathlon.live.vo.model.TableRowRow;
import com.zallario.biathlon.live.vo.model.TableRowTH;
import com.zallario.biathlon.live.vo.model.ui.IsTableRow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TableRowViewModel extends BaseViewModel<IsTableRow> {

    private final AppExecutors appExecutors;
    private final TableRowDao tableRowDao;
    private final AthleteInfoDao athleteInfoDao;

    @Inject
    public TableRowViewModel(AppExecutors appExecutors, TableRowDao tableRowDao, AthleteInfoDao athlete_infoDao) {

        Timber.d("@TableRowViewModel constructor");
        this.appExecutors=appExecutors;
        this.tableRowDao = tableRowDao;
        this.athleteInfoDao = athlete_infoDao;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");

    }

    /**
     * Returns before the lookup finishes; the result reaches the callback on the main thread.
     */
    public void getAthleteInfoObj(int athlete_id, AthleteInfoCallback callBack) {
        appExecutors.diskIO().execute(() -> {
            AthleteInfoObj aio = athleteInfoDao.getAthleteInfo(athlete_id);
            appExecutors.mainThread().execute(() -> {
                // UI Thread work here
                callBack.OnObjectFound(aio);
            });
        });
    }

    @Override
    protected void setData(Bundle args) {
        int tableID = args.getInt("ID");
        data = Transformations.map(tableRowDao.getTableRowsByTable(tableID), rows -> {
            List<IsTableRow> items= new ArrayList<>();
            // A null or empty result gives an empty list, with no header.
            if (rows != null && rows.size() > 0) {
                // Only the first row's table supplies the header date; the other rows are not
                // consulted for it.
                TableRowRow row = rows.get(0);
                if(row != null) {
                    Table t = row.getTable();
                    // Header with the table's date, shown only when the date is set
                    if (t.as_of_date.getTime() > 0) {
                        // The header is added before the rows, so with a date set a result of 5
                        // rows becomes 6 items with the header at index 0.
                        items.add(new TableRowTH(t.as_of_date.getDayString("d MMMM yyyy HH:mm")));
                    }
                }
                // Rows are added even when the first element is null, in which case no header
                // appears.
                items.addAll(rows);
            }
            return items;
        });
    }
}
