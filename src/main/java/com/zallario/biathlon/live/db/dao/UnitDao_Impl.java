/*
 * Implements UnitDao on a RoomDatabase, keyed by the integer id. The constructor builds
 * insert-or-replace, delete and update adapters, and each write method runs its adapter in a
 * transaction of its own. getUnits and getUnitsForRace run the same race query ordered by
 * priority, the first as a LiveData rerun after changes to units, the second once, returning a
 * plain list; getAllUnits reads the whole table. Every read maps cursor columns into new Unit
 * objects the same way, checking the two string columns for NULL.
 */
package com.zallario.biathlon.live.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.biathlon.live.vo.model.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the units table. Units of a race are read by priority, the column the table
 * has (it has no rank).
 */
@SuppressWarnings("unchecked")
public final class UnitDao_Impl extends UnitDao {
  /**
   * Shared by every method for transactions, queries and the invalidation tracker behind getUnits.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE: inserting a Unit whose id already exists overwrites every column of that row.
   */
  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

  /**
   * Deletes by id alone; the other fields of the passed Unit are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Unit> __deletionAdapterOfUnit;

  /**
   * Finds the row by id and rewrites all seven columns.
   */
  private final EntityDeletionOrUpdateAdapter<Unit> __updateAdapterOfUnit;

  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // Slot order follows the column list: 1 id, 2 race_id, 3 i_t, 4 name, 5 leg, 6 m_f_start,
        // 7 priority.
        return "INSERT OR REPLACE INTO `units` (`id`,`race_id`,`i_t`,`name`,`leg`,`m_f_start`,`priority`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.race_id);
        // i_t and name may be null and are then bound as SQL NULL; the numeric fields are bound as
        // they are.
        if (value.i_t == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.i_t);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindLong(5, value.leg);
        stmt.bindLong(6, value.m_f_start);
        stmt.bindLong(7, value.priority);
      }
    };
    this.__deletionAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `units` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, and the surrounding transaction then rolls
        // back.
        return "UPDATE OR ABORT `units` SET `id` = ?,`race_id` = ?,`i_t` = ?,`name` = ?,`leg` = ?,`m_f_start` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.race_id);
        if (value.i_t == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.i_t);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        stmt.bindLong(5, value.leg);
        stmt.bindLong(6, value.m_f_start);
        stmt.bindLong(7, value.priority);
        // Slot 8 is the WHERE key and repeats the id, so id is written back unchanged; a Unit
        // whose id has no row updates nothing.
        stmt.bindLong(8, value.id);
      }
    };
  }

  @Override
  public void insert(final Unit object) {
    __db.assertNotSuspendingTransaction();
    // Each single write gets its own transaction; on an exception the success mark is skipped and
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnit.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Unit> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list, so any failing row undoes the rows inserted before it.
      __insertionAdapterOfUnit.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Unit object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnit.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Unit> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUnit.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Unit object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUnit.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Unit> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is updated by its own id, all inside this one transaction.
      __updateAdapterOfUnit.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Unit> new_rows, final List<Unit> update_rows,
      final List<Unit> delete_rows) {
    // Wraps the inherited checkLists in one outer transaction, so the inserts, updates and deletes
    // it makes through this DAO commit or roll back together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Unit>> getUnits(final int race_id) {
    // Units with the same priority come back in an order SQLite does not fix.
    final String _sql = "SELECT * FROM units WHERE race_id = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // race_id is bound as a long, so the query compares it numerically.
    _statement.bindLong(_argIndex, race_id);
    // Only units is observed: the Callable runs when the LiveData becomes active and reruns after
    // each change to that table, while changes to other tables trigger nothing.
    return __db.getInvalidationTracker().createLiveData(new String[]{"units"}, false, new Callable<List<Unit>>() {
      @Override
      public List<Unit> call() throws Exception {
        // The cursor is closed after each run, but the bound statement stays for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so table column order does not matter; a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
          final int _cursorIndexOfIT = CursorUtil.getColumnIndexOrThrow(_cursor, "i_t");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
          final int _cursorIndexOfMFStart = CursorUtil.getColumnIndexOrThrow(_cursor, "m_f_start");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Unit _item;
            _item = new Unit();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.race_id = _cursor.getInt(_cursorIndexOfRaceId);
            // isNull is checked before getString so that a NULL column gives a null field.
            if (_cursor.isNull(_cursorIndexOfIT)) {
              _item.i_t = null;
            } else {
              _item.i_t = _cursor.getString(_cursorIndexOfIT);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.leg = _cursor.getInt(_cursorIndexOfLeg);
            _item.m_f_start = _cursor.getInt(_cursorIndexOfMFStart);
            _item.priority = _cursor.getInt(_cursorIndexOfPriority);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Unit> getUnitsForRace(final int race_id) {
    // Same query as getUnits but run once, on the caller's thread, returning a plain list; an
    // unknown race_id gives an empty list.
    final String _sql = "SELECT * FROM units WHERE race_id = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, race_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
      final int _cursorIndexOfIT = CursorUtil.getColumnIndexOrThrow(_cursor, "i_t");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfMFStart = CursorUtil.getColumnIndexOrThrow(_cursor, "m_f_start");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // Presized to the row count; no matching rows gives an empty list rather than null.
      final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Unit _item;
        _item = new Unit();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.race_id = _cursor.getInt(_cursorIndexOfRaceId);
        if (_cursor.isNull(_cursorIndexOfIT)) {
          _item.i_t = null;
        } else {
          _item.i_t = _cursor.getString(_cursorIndexOfIT);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        _item.m_f_start = _cursor.getInt(_cursorIndexOfMFStart);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Unit> getAllUnits() {
    // No WHERE and no ORDER BY: every unit of every race, in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM units";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
      final int _cursorIndexOfIT = CursorUtil.getColumnIndexOrThrow(_cursor, "i_t");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLeg = CursorUtil.getColumnIndexOrThrow(_cursor, "leg");
      final int _cursorIndexOfMFStart = CursorUtil.getColumnIndexOrThrow(_cursor, "m_f_start");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Unit _item;
        _item = new Unit();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.race_id = _cursor.getInt(_cursorIndexOfRaceId);
        if (_cursor.isNull(_cursorIndexOfIT)) {
          _item.i_t = null;
        } else {
          _item.i_t = _cursor.getString(_cursorIndexOfIT);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.leg = _cursor.getInt(_cursorIndexOfLeg);
        _item.m_f_start = _cursor.getInt(_cursorIndexOfMFStart);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed: every column is read as an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
