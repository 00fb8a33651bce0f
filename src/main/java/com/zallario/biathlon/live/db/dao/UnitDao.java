/*
 * Declares read queries over the units table: one race's units sorted by rank, as observable
 * LiveData or as a blocking list, plus an unfiltered read of all units. Other operations come from
 * BaseDao.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.biathlon.live.vo.model.Unit;

import java.util.List;

@Dao
public abstract class UnitDao extends BaseDao<Unit> {
    @Query("SELECT * FROM units WHERE race_id = :race_id ORDER by rank ASC")
    public abstract LiveData<List<Unit>> getUnits(int race_id);

    @Query("SELECT * FROM units WHERE race_id = :race_id ORDER by rank ASC")
    public abstract List<Unit> getUnitsForRace(int race_id);

    @Query("SELECT * FROM units")
    public abstract List<Unit> getAllUnits();
}
