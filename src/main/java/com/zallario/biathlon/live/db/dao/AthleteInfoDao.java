package com.zallario.biathlon.live.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.zallario.biathlon.live.vo.model.AthleteInfo;
import com.zallario.biathlon.live.vo.model.AthleteInfoObj;

import java.util.List;

@Dao
public abstract class AthleteInfoDao extends BaseDao<AthleteInfo> {

    @Query("SELECT * FROM athletes_info")
    public abstract List<AthleteInfo> getAthletesInfo();

    /**
     * The athlete with its info rows; null when no athlete has this id.
     */
    @Transaction
    @Query("SELECT * FROM athletes WHERE id = :athlete_id LIMIT 1")
    public abstract AthleteInfoObj getAthleteInfo(int athlete_id);
}
