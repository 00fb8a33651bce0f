/*
 * Implements RaceDao over SQLite through Room. Three statement adapters are built once in the
 * constructor, and each turns a Race into bound parameters for insert, delete or update. Each
 * write method wraps its adapter call in a transaction that commits only if
 * setTransactionSuccessful is reached. Reads run SQL against the races table and copy each cursor
 * row into a new Race, column by column. start_date passes through DateTypeConverter in both
 * directions, and isLive is stored as 0 or 1. The getRaces overload that takes an event id returns
 * LiveData, which reruns its query whenever the races table changes.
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

import com.zallario.biathlon.live.vo.model.Race;
import com.zallario.biathlon.live.vo.model.converters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RaceDao_Impl extends RaceDao {
  /**
   * Database shared by every adapter and query; its transactions and its invalidation tracker are
   * used by the methods below.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its SQL uses OR REPLACE, so an insert that breaks a
   * uniqueness rule removes the old row and stores this one instead of failing.
   */
  private final EntityInsertionAdapter<Race> __insertionAdapterOfRace;

  private final EntityDeletionOrUpdateAdapter<Race> __deletionAdapterOfRace;

  /**
   * Shares the adapter type with the deletion adapter; only its SQL and its bind step differ.
   */
  private final EntityDeletionOrUpdateAdapter<Race> __updateAdapterOfRace;

  public RaceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRace = new EntityInsertionAdapter<Race>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 8 follow this column order, and bind below must fill them in exactly
        // this order.
        return "INSERT OR REPLACE INTO `races` (`id`,`event_id`,`gender_id`,`discipline_id`,`status_id`,`km`,`start_date`,`isLive`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Race value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.event_id);
        stmt.bindLong(3, value.gender_id);
        stmt.bindLong(4, value.discipline_id);
        stmt.bindLong(5, value.status_id);
        // km may be null, so it gets its own bindNull branch; a non-null value is stored as text.
        if (value.km == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.km);
        }

        final Long _tmp;
        // The date is turned into a nullable Long by DateTypeConverter, and a null result is
        // stored as SQL NULL rather than as 0.
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so isLive is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        _tmp_1 = value.isLive ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__deletionAdapterOfRace = new EntityDeletionOrUpdateAdapter<Race>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed Race play no part in choosing
        // the row to delete.
        return "DELETE FROM `races` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Race value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRace = new EntityDeletionOrUpdateAdapter<Race>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and an id with no matching row
        // updates nothing. The id appears twice: placeholder 1 sets it and placeholder 9 selects
        // the row, both from value.id, so this update cannot move a row to a new id.
        return "UPDATE OR ABORT `races` SET `id` = ?,`event_id` = ?,`gender_id` = ?,`discipline_id` = ?,`status_id` = ?,`km` = ?,`start_date` = ?,`isLive` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Race value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.event_id);
        stmt.bindLong(3, value.gender_id);
        stmt.bindLong(4, value.discipline_id);
        stmt.bindLong(5, value.status_id);
        if (value.km == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.km);
        }

        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isLive ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Same value as placeholder 1, used by the WHERE clause to pick the row.
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void insert(final Race object) {
    // Every write method follows this order: assert, begin, run the adapter, mark success, end in
    // finally. An exception skips setTransactionSuccessful, so endTransaction rolls the write
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRace.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Race> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so if one of them fails, none of the list is
      // stored.
      __insertionAdapterOfRace.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Race object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and that count is dropped here. Deleting a
      // Race that has no stored row is therefore not an error.
      __deletionAdapterOfRace.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Race> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Race in the list is deleted by its id inside the same transaction.
      __deletionAdapterOfRace.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Race object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRace.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Race> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Race updates the row with its own id; rows that match nothing are skipped silently.
      __updateAdapterOfRace.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Race> new_rows, final List<Race> update_rows,
      final List<Race> delete_rows) {
    // The inherited checkLists runs inside this transaction. Whatever it writes commits together,
    // or, if it throws, is rolled back together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Race> getRaces() {
    // No WHERE and no ORDER BY, so this returns every race in whatever order SQLite yields.
    final String _sql = "SELECT * FROM races";
    // acquire takes a pooled statement with room for 0 arguments. The release in finally hands it
    // back, so release must run exactly once per call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result, so a schema without one of
      // these columns fails here instead of leaving fields unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfDisciplineId = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
      // getCount sizes the list to the row count up front; an empty table gives an empty list, not
      // null.
      final List<Race> _result = new ArrayList<Race>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Race _item;
        _item = new Race();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpEvent_id;
        _tmpEvent_id = _cursor.getInt(_cursorIndexOfEventId);
        _item.event_id = _tmpEvent_id;
        final int _tmpGender_id;
        _tmpGender_id = _cursor.getInt(_cursorIndexOfGenderId);
        _item.gender_id = _tmpGender_id;
        final int _tmpDiscipline_id;
        _tmpDiscipline_id = _cursor.getInt(_cursorIndexOfDisciplineId);
        _item.discipline_id = _tmpDiscipline_id;
        final int _tmpStatus_id;
        _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatusId);
        _item.status_id = _tmpStatus_id;
        if (_cursor.isNull(_cursorIndexOfKm)) {
          _item.km = null;
        } else {
          _item.km = _cursor.getString(_cursorIndexOfKm);
        }
        final Long _tmp;
        // A NULL start_date reaches DateTypeConverter.toDate as null rather than as 0.
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.start_date = DateTypeConverter.toDate(_tmp);
        final boolean _tmpIsLive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLive);
        // Any non-zero value reads as true, for example 1 or 5; only 0 gives false.
        _tmpIsLive = _tmp_1 != 0;
        _item.isLive = _tmpIsLive;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Race>> getRaces(final int event_id) {
    // Same SQL as getEventRaces, ordered ascending by the stored start_date value, but this form
    // can be observed.
    final String _sql = "SELECT * FROM races WHERE event_id = ? ORDER BY start_date";
    // One argument slot, filled with event_id just below and kept bound for every rerun of the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event_id);
    // The LiveData watches the races table, and false means the query is not wrapped in a
    // transaction. While the LiveData is active, any write to races makes call run again with the
    // same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"races"}, false, new Callable<List<Race>>() {
      @Override
      public List<Race> call() throws Exception {
        // Runs on each refresh. Only the cursor is closed afterwards, because the statement with
        // event_id bound must stay alive for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfDisciplineId = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final List<Race> _result = new ArrayList<Race>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Race _item;
            _item = new Race();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final int _tmpEvent_id;
            _tmpEvent_id = _cursor.getInt(_cursorIndexOfEventId);
            _item.event_id = _tmpEvent_id;
            final int _tmpGender_id;
            _tmpGender_id = _cursor.getInt(_cursorIndexOfGenderId);
            _item.gender_id = _tmpGender_id;
            final int _tmpDiscipline_id;
            _tmpDiscipline_id = _cursor.getInt(_cursorIndexOfDisciplineId);
            _item.discipline_id = _tmpDiscipline_id;
            final int _tmpStatus_id;
            _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatusId);
            _item.status_id = _tmpStatus_id;
            if (_cursor.isNull(_cursorIndexOfKm)) {
              _item.km = null;
            } else {
              _item.km = _cursor.getString(_cursorIndexOfKm);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _item.start_date = DateTypeConverter.toDate(_tmp);
            final boolean _tmpIsLive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLive);
            _tmpIsLive = _tmp_1 != 0;
            _item.isLive = _tmpIsLive;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is finalized, so it lives as long
      // as the LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Race> getEventRaces(final int event_id) {
    // Synchronous twin of the LiveData getRaces(int): one snapshot of the event's races sorted by
    // start_date. An event with no races gives an empty list.
    final String _sql = "SELECT * FROM races WHERE event_id = ? ORDER BY start_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfDisciplineId = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
      final List<Race> _result = new ArrayList<Race>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Race _item;
        _item = new Race();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final int _tmpEvent_id;
        _tmpEvent_id = _cursor.getInt(_cursorIndexOfEventId);
        _item.event_id = _tmpEvent_id;
        final int _tmpGender_id;
        _tmpGender_id = _cursor.getInt(_cursorIndexOfGenderId);
        _item.gender_id = _tmpGender_id;
        final int _tmpDiscipline_id;
        _tmpDiscipline_id = _cursor.getInt(_cursorIndexOfDisciplineId);
        _item.discipline_id = _tmpDiscipline_id;
        final int _tmpStatus_id;
        _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatusId);
        _item.status_id = _tmpStatus_id;
        if (_cursor.isNull(_cursorIndexOfKm)) {
          _item.km = null;
        } else {
          _item.km = _cursor.getString(_cursorIndexOfKm);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _item.start_date = DateTypeConverter.toDate(_tmp);
        final boolean _tmpIsLive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLive);
        _tmpIsLive = _tmp_1 != 0;
        _item.isLive = _tmpIsLive;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Race getRaceById(final int race_id) {
    // LIMIT 1 caps the result at one row, and an id that matches nothing gives null rather than an
    // exception.
    final String _sql = "SELECT * FROM races WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, race_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfDisciplineId = CursorUtil.getColumnIndexOrThrow(_cursor, "discipline_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfKm = CursorUtil.getColumnIndexOrThrow(_cursor, "km");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
      final Race _result;
      // moveToFirst returns false when no row matched, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new Race();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final int _tmpEvent_id;
        _tmpEvent_id = _cursor.getInt(_cursorIndexOfEventId);
        _result.event_id = _tmpEvent_id;
        final int _tmpGender_id;
        _tmpGender_id = _cursor.getInt(_cursorIndexOfGenderId);
        _result.gender_id = _tmpGender_id;
        final int _tmpDiscipline_id;
        _tmpDiscipline_id = _cursor.getInt(_cursorIndexOfDisciplineId);
        _result.discipline_id = _tmpDiscipline_id;
        final int _tmpStatus_id;
        _tmpStatus_id = _cursor.getInt(_cursorIndexOfStatusId);
        _result.status_id = _tmpStatus_id;
        if (_cursor.isNull(_cursorIndexOfKm)) {
          _result.km = null;
        } else {
          _result.km = _cursor.getString(_cursorIndexOfKm);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result.start_date = DateTypeConverter.toDate(_tmp);
        final boolean _tmpIsLive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLive);
        _tmpIsLive = _tmp_1 != 0;
        _result.isLive = _tmpIsLive;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: no converter instance has to be supplied to this DAO, because
   * DateTypeConverter is only called through its static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
