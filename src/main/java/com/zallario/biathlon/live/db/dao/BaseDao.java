/*
 * Generic base for the app's Room DAOs. Subclasses get single and batch insert, delete and update
 * for their entity, and inserts replace any row with the same key. checkLists applies all three
 * change lists inside a single transaction.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

public abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(T object);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<T> objects);

    @Delete
    public abstract void delete(T object);

    @Delete
    public abstract void deleteAll(List<T> objects);

    @Update
    public abstract void update(T object);

    @Update
    public abstract void updateAll(List<T> objects);

    @Transaction
    public void checkLists(List<T> new_rows, List<T> update_rows, List<T> delete_rows) {
        // Deletes run first, then inserts, then updates. Because inserts replace by key, a row
        // present in both delete_rows and new_rows ends up stored.
        deleteAll(delete_rows);
        insertAll(new_rows);
        updateAll(update_rows);
    }

}
