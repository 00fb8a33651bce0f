/*
 * Turns the live range rows of one race into a fixed list of 30 lane slots for display, and
 * fetches athlete details for a callback. setData reads the race ID from the "ID" bundle key. Each
 * DAO emission is then indexed by lane and expanded so that every lane from 1 to 30 has a row,
 * real or placeholder. getAthleteInfoObj reads on the disk executor and delivers on the main
 * thread.
 */
package com.zallario.biathlon.live.viewmodels;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.Transformations;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;
import com.zallario.biathlon.live.ui.athleteinfo.AthleteInfoCallback;
import com.zallario.biathlon.live.vo.model.AthleteInfoObj;
import com.zallario.biathlon.live.vo.model.LiveRange;
import com.zallario.biathlon.live.vo.model.LiveRangeRow;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RaceViewModel extends BaseViewModel<LiveRangeRow> {

    private final AppExecutors appExecutors;
    private final LiveRangeDao liveRangeDao;
    private final AthleteInfoDao athleteInfoDao;

    @Inject
    public RaceViewModel(AppExecutors appExecutors, LiveRangeDao liveRangeDao, AthleteInfoDao athleteInfoDao) {

        Timber.d("@RaceViewModel constructor");
        this.appExecutors=appExecutors;
        this.liveRangeDao = liveRangeDao;
        this.athleteInfoDao = athleteInfoDao;
    }

    @Override
    protected void setData(Bundle args) {
        int raceID = args.getInt("ID");
        data = Transformations.map(liveRangeDao.getLiveRangeByRace(raceID), rows -> {
            List<LiveRangeRow> ranges= new ArrayList<>();
            // Keyed by lane number; if two rows share a lane, the later one overwrites the
            // earlier, so only one survives.
            SparseArray<LiveRangeRow> ranges_positions = new SparseArray<>();
            for (LiveRangeRow row : rows) {
                ranges_positions.put(row.liveRange.lane,row);
                // Flags the DAO's own row objects as real, so they can be told apart from the
                // placeholders built below.
                row.isEmpty = false;
            }
            // Fill every lane from 1 to 30, using placeholder rows for empty lanes
            for (int pos = 1; pos <= 30; pos++) {
                // Example: rows on lanes 3 and 7 give 30 items, with real rows at indices 2 and 6
                // and 28 placeholders; a row with lane 0 or above 30 is never looked up and so is
                // dropped.
                LiveRangeRow row = ranges_positions.get(pos);
                if(row == null) {
                    row = new LiveRangeRow();
                    row.liveRange = new LiveRange();
                    // Placeholders carry only their lane number; all other LiveRange fields keep
                    // their defaults.
                    row.liveRange.lane = pos;
                    row.isEmpty = true;
                }
                ranges.add(row);
            }
            return ranges;

        });
    }
    /**
     * Returns immediately; the callback fires later on the main thread with whatever the DAO
     * returned.
     */
    public void  getAthleteInfoObj(int athlete_id, AthleteInfoCallback callBack){
        appExecutors.diskIO().execute(() -> {
            AthleteInfoObj aio = athleteInfoDao.getAthleteInfo(athlete_id);
            appExecutors.mainThread().execute(() -> {
                // UI Thread work here
                callBack.OnObjectFound(aio);
            });
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");

    }
}
