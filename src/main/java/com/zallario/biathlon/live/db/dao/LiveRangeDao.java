/*
 * Declares Room reads of live_range: all rows, one race's rows, and a LiveData of one race's rows
 * ordered by lane with their athletes, whose @Transaction runs the row query and the athlete
 * lookups in one transaction.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.biathlon.live.vo.model.LiveRange;
import com.zallario.biathlon.live.vo.model.LiveRangeRow;

import java.util.List;

@Dao
public abstract class LiveRangeDao extends BaseDao<LiveRange> {

    @Query("SELECT * FROM live_range")
    public abstract List<LiveRange> getLiveRanges();

    /**
     * An unknown race_id gives an empty list; no order is set, unlike getLiveRangeByRace.
     */
    @Query("SELECT * FROM live_range WHERE race_id = :race_id")
    public abstract List<LiveRange> getLiveRange(int race_id);

    /**
     * Rows of one race by lane, each with its athlete. Re-emits when live_range or athletes change.
     */
    @Transaction
    @Query("SELECT * FROM live_range WHERE race_id = :race_id ORDER BY lane ASC")
    public abstract LiveData<List<LiveRangeRow>> getLiveRangeByRace(int race_id);
}
