/*
 * Declares read queries on the tables table: every row, or an observable list for one cup and
 * season sorted by place in ascending order.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.biathlon.live.vo.model.Table;

import java.util.List;

@Dao
public abstract class TableDao extends BaseDao<Table>{

    @Query("SELECT * FROM tables")
    public abstract List<Table> getTables();

    @Query("SELECT * FROM tables WHERE cup_id=:cup_id AND season_id=:season_id ORDER BY `place` ASC")
    public abstract LiveData<List<Table>> getTablesByCupIdAndSeasonId(int cup_id, int season_id);
}
