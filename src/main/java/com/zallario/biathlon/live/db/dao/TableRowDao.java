/*
 * Declares read queries on `table_rows` for a given table_id; the write methods come from BaseDao.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.biathlon.live.vo.model.TableRow;
import com.zallario.biathlon.live.vo.model.TableRowRow;

import java.util.List;

@Dao
public abstract class TableRowDao extends BaseDao<TableRow> {
    @Query("Select * FROM table_rows WHERE table_id = :table_id")
    public abstract List<TableRow> getTableRows(int table_id);


    /**
     * Unlike getTableRows, this sorts by position_id and maps rows to TableRowRow.
     */
    @Query("Select t.* FROM table_rows t WHERE t.table_id = :table_id ORDER BY t.position_id ASC")
    public abstract LiveData<List<TableRowRow>> getTableRowsByTable(int table_id);
}
