/*
 * Reads and writes Table objects in the `tables` SQLite table through Room. Three statement
 * adapters, built once in the constructor, hold the insert, delete and update SQL and bind Table
 * fields to numbered placeholders. as_of_date goes through DateTypeConverter as a nullable long in
 * both directions. Each write method wraps its adapter call in its own transaction, and checkLists
 * runs the base class logic inside one outer transaction. Reads turn each cursor row into a new
 * Table, either straight into a list or inside LiveData that queries again when `tables` changes.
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

import com.zallario.biathlon.live.vo.model.Table;
import com.zallario.biathlon.live.vo.model.converters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableDao_Impl extends TableDao {
  // Shared by every adapter and query; all transactions below are opened and closed on this
  // database.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means that inserting a Table whose id already exists replaces the stored row
  // instead of failing.
  private final EntityInsertionAdapter<Table> __insertionAdapterOfTable;

  private final EntityDeletionOrUpdateAdapter<Table> __deletionAdapterOfTable;

  // Rewrites every column of the row matched by id; UPDATE OR ABORT stops the statement on a
  // constraint failure.
  private final EntityDeletionOrUpdateAdapter<Table> __updateAdapterOfTable;

  public TableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTable = new EntityInsertionAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tables` (`id`,`season_id`,`cup_id`,`gender_id`,`discipline_id`,`name`,`priority`,`race_count`,`as_of_date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        // Placeholder positions 1 to 9 follow the column order in createQuery, so reordering
        // either side would write values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.cup_id);
        stmt.bindLong(4, value.gender_id);
        stmt.bindLong(5, value.discipline_id);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.priority);
        stmt.bindLong(8, value.race_count);
        // A null date converts to a null Long and is bound as SQL NULL, which avoids unboxing a
        // null.
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.as_of_date);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    this.__deletionAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tables` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTable = new EntityDeletionOrUpdateAdapter<Table>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tables` SET `id` = ?,`season_id` = ?,`cup_id` = ?,`gender_id` = ?,`discipline_id` = ?,`name` = ?,`priority` = ?,`race_count` = ?,`as_of_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Table value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.season_id);
        stmt.bindLong(3, value.cup_id);
        stmt.bindLong(4, value.gender_id);
        stmt.bindLong(5, value.discipline_id);
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        stmt.bindLong(7, value.priority);
        stmt.bindLong(8, value.race_count);
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.as_of_date);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        // The tenth placeholder is the WHERE key. Because the row is found by the object's current
        // id, an object whose id matches no stored row updates nothing.
        stmt.bindLong(10, value.id);
      }
    };
  }

  @Override
  public void insert(final Table object) {
    // Fails on a suspending transaction thread. The finally always ends the transaction, and it
    // commits only if the adapter call returned without throwing; otherwise the work is rolled
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTable.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing row rolls back every row in the
      // list.
      __insertionAdapterOfTable.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by id alone. An id with no stored row affects nothing and does not
      // fail.
      __deletionAdapterOfTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Table object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTable.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Table> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object is updated inside this single transaction, so the list is applied in full or
      // not at all.
      __updateAdapterOfTable.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Table> new_rows, final List<Table> update_rows,
      final List<Table> delete_rows) {
    // The base implementation runs inside this transaction, so any writes it makes commit together
    // only if it returns normally.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Table> getTables() {
    final String _sql = "SELECT * FROM tables";
    // Takes a pooled statement with zero bind arguments; the finally block must give it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfCupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cup_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfDisciplineId = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfRaceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "race_count");
      final int _cursorIndexOfAsOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "as_of_date");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Table _item;
        _item = new Table();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.cup_id = _cursor.getInt(_cursorIndexOfCupId);
        _item.gender_id = _cursor.getInt(_cursorIndexOfGenderId);
        _item.discipline_id = _cursor.getInt(_cursorIndexOfDisciplineId);
        // Only name and as_of_date are null-checked, because the other fields are primitive ints.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.race_count = _cursor.getInt(_cursorIndexOfRaceCount);
        // A NULL as_of_date passes null to DateTypeConverter.toDate, matching how a null date is
        // bound on write.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfAsOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfAsOfDate);
        }
        _item.as_of_date = DateTypeConverter.toDate(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Table>> getTablesByCupIdAndSeasonId(final int cup_id, final int season_id) {
    // Rows come back in ascending priority, so the lowest priority value is first.
    final String _sql = "SELECT * FROM tables WHERE cup_id = ? AND season_id = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The order must match the placeholders: with (3, 7), cup_id 3 fills the first ? and season_id
    // 7 the second, selecting rows with cup_id 3 and season_id 7.
    _statement.bindLong(_argIndex, cup_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season_id);
    // The query runs only while the LiveData is observed, off the main thread, and runs again
    // whenever a write invalidates `tables`. false means the callable is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tables"}, false, new Callable<List<Table>>() {
      @Override
      public List<Table> call() throws Exception {
        // The same bound statement is reused on every run, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
          final int _cursorIndexOfCupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cup_id");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfDisciplineId = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfRaceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "race_count");
          final int _cursorIndexOfAsOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "as_of_date");
          final List<Table> _result = new ArrayList<Table>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Table _item;
            _item = new Table();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item.cup_id = _cursor.getInt(_cursorIndexOfCupId);
            _item.gender_id = _cursor.getInt(_cursorIndexOfGenderId);
            _item.discipline_id = _cursor.getInt(_cursorIndexOfDisciplineId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.priority = _cursor.getInt(_cursorIndexOfPriority);
            _item.race_count = _cursor.getInt(_cursorIndexOfRaceCount);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAsOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAsOfDate);
            }
            _item.as_of_date = DateTypeConverter.toDate(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this callable is garbage-collected, because any
      // later invalidation may run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because dates are converted through static DateTypeConverter calls, not
  // through a converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
