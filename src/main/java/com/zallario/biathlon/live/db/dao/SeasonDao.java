/*
 * Declares the read queries for the seasons table; the write methods are inherited from BaseDao.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.biathlon.live.vo.model.Season;

import java.util.List;

@Dao
public abstract class SeasonDao extends BaseDao<Season> {

    @Query("SELECT * FROM seasons")
    public abstract List<Season> getSeasons();

    /**
     * name is compared as text, so the order follows string order.
     */
    @Query("SELECT * FROM seasons ORDER by `name` DESC")
    public abstract LiveData<List<Season>> getLiveSeasons();

    /**
     * Gives null when no season has that id.
     */
    @Query("SELECT * FROM seasons WHERE id=:season_id")
    public abstract Season getSeasonByID(int season_id);
}
