package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.biathlon.live.vo.model.Increment;

import java.util.List;

/**
 * Room DAO for the increments table, keyed by str_key (Increment.name).
 */
@Dao
public abstract class IncrementDao extends BaseDao<Increment> {

    /**
     * Returns null when no increment has this name.
     */
    @Query("SELECT * FROM increments WHERE str_key = :name LIMIT 1")
    public abstract Increment getIncrement(String name);

    @Query("SELECT * FROM increments")
    public abstract List<Increment> getIncrements();

    /**
     * Every increment except the per-race analysis and per-table ones, plus the named ones in
     * additional.
     */
    @Query("SELECT * FROM increments WHERE (str_key NOT GLOB 'analysis_[0-9]*' AND str_key NOT GLOB 'table_[0-9]*') OR str_key IN (:additional)")
    public abstract LiveData<List<Increment>> getLiveIncrementsAndAdditional(List<String> additional);

    /**
     * As getLiveIncrementsAndAdditional, but the per-table increments are included too.
     */
    @Query("SELECT * FROM increments WHERE str_key NOT GLOB 'analysis_[0-9]*' OR str_key IN (:additional)")
    public abstract LiveData<List<Increment>> getLiveIncrementsWithTablesAndAdditional(List<String> additional);
}
