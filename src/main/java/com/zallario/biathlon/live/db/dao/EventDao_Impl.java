/*
 * Maps Event objects to and from rows of the events table for Room. The constructor builds three
 * statement adapters that bind an Event by position for insert, delete and update. Each write
 * method runs its adapter inside a transaction that commits only when the call returns normally.
 * The read methods query through DBUtil, locate columns by name and build a new Event per row,
 * turning stored longs back into dates with DateTypeConverter. getEventById and getEvents read
 * once on the calling thread. getLiveEventsByCupIdAndSeasonId returns LiveData that reruns its
 * query after changes to events.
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

import com.zallario.biathlon.live.vo.model.Event;
import com.zallario.biathlon.live.vo.model.converters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the events table. start_time and end_time come only from JSON and are not
 * stored; the dates are stored through DateTypeConverter.
 */
@SuppressWarnings("unchecked")
public final class EventDao_Impl extends EventDao {
  /**
   * Database behind every adapter, transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused for every insert; its statement replaces any row
   * that has the same id.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Delete binds only the id, so the other fields of the passed Event are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  /**
   * Update rewrites all eight columns of the row matching the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<Event> __updateAdapterOfEvent;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, inserting an Event whose id is already stored deletes that row
        // and inserts the new one, rather than raising a constraint error. The column order here
        // fixes bind positions 1 to 8.
        return "INSERT OR REPLACE INTO `events` (`id`,`name`,`short_name`,`nat`,`season_id`,`cup_id`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // season_id and cup_id are bound as plain integers. The string fields bind NULL when they
        // are null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.short_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.short_name);
        }
        if (value.nat == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nat);
        }
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.cup_id);
        final Long _tmp;
        // Dates are stored as the Long that DateTypeConverter.toLong returns. A null Long is
        // stored as NULL, and the read methods turn the value back with toDate.
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.end_date);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement and throws on a constraint error, so update or updateAll
        // rolls back. An id that is not in the table updates no row and raises nothing.
        return "UPDATE OR ABORT `events` SET `id` = ?,`name` = ?,`short_name` = ?,`nat` = ?,`season_id` = ?,`cup_id` = ?,`start_date` = ?,`end_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Positions 1 to 8 repeat the insert binding; position 9 is the WHERE id.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.short_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.short_name);
        }
        if (value.nat == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nat);
        }
        stmt.bindLong(5, value.season_id);
        stmt.bindLong(6, value.cup_id);
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.start_date);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.end_date);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // The id fills both SET id and WHERE id. For an Event with id 12, the row with id 12 gets
        // id 12 again, so the key does not change here.
        stmt.bindLong(9, value.id);
      }
    };
  }

  /**
   * assertNotSuspendingTransaction throws if a suspending Room transaction is open on this thread.
   * When the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
   * insert back.
   */
  @Override
  public void insert(final Event object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list. A failure on the fifth of ten events leaves none of the
   * ten inserted.
   */
  @Override
  public void insertAll(final List<Event> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes at most one row, matched by id; an unknown id changes nothing.
   */
  @Override
  public void delete(final Event object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All the deletes commit together. The row count from handleMultiple is not returned.
   */
  @Override
  public void deleteAll(final List<Event> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEvent.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If the update aborts, the exception propagates after endTransaction has rolled it back.
   */
  @Override
  public void update(final Event object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the events in list order in one transaction, so an abort part way also undoes the
   * earlier updates.
   */
  @Override
  public void updateAll(final List<Event> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEvent.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The superclass's checkLists runs inside this transaction, so its work is committed only if it
   * returns without throwing. This method skips the suspending-transaction assertion.
   */
  @Override
  public void checkLists(final List<Event> new_rows, final List<Event> update_rows,
      final List<Event> delete_rows) {
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the event built from the first matching row, or null when no row matches.
   */
  @Override
  public Event getEventById(final int event_id) {
    final String _sql = "SELECT * FROM events WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the id fills the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, event_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once; a renamed or dropped column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfNat = CursorUtil.getColumnIndexOrThrow(_cursor, "nat");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfCupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cup_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final Event _result;
      // moveToFirst returns false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        _result = new Event();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _result.short_name = null;
        } else {
          _result.short_name = _cursor.getString(_cursorIndexOfShortName);
        }
        if (_cursor.isNull(_cursorIndexOfNat)) {
          _result.nat = null;
        } else {
          _result.nat = _cursor.getString(_cursorIndexOfNat);
        }
        // season_id and cup_id are read as ints, with no NULL check.
        _result.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _result.cup_id = _cursor.getInt(_cursorIndexOfCupId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // A NULL start_date reaches toDate as null.
        _result.start_date = DateTypeConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _result.end_date = DateTypeConverter.toDate(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool on every exit, including
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData holding the events for one cup and season. It refreshes whenever the events
   * table changes, and the query runs when the LiveData is observed.
   */
  @Override
  public LiveData<List<Event>> getLiveEventsByCupIdAndSeasonId(final int cup_id,
      final int season_id) {
    final String _sql = "SELECT * FROM events WHERE cup_id = ? AND season_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // cup_id and season_id are bound once, before the LiveData exists, so every refresh filters by
    // these same values. Other ids need a new call.
    _statement.bindLong(_argIndex, cup_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season_id);
    // Only events is watched, so writes to other tables do not refresh this list. false runs the
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        // Runs again on each refresh with the same bound statement, so the cursor is closed here
        // but the statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfNat = CursorUtil.getColumnIndexOrThrow(_cursor, "nat");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
          final int _cursorIndexOfCupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cup_id");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          // The list is presized from the row count. An empty result gives an empty list, never
          // null.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Event _item;
            _item = new Event();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _item.short_name = null;
            } else {
              _item.short_name = _cursor.getString(_cursorIndexOfShortName);
            }
            if (_cursor.isNull(_cursorIndexOfNat)) {
              _item.nat = null;
            } else {
              _item.nat = _cursor.getString(_cursorIndexOfNat);
            }
            _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item.cup_id = _cursor.getInt(_cursorIndexOfCupId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDate);
            }
            _item.start_date = DateTypeConverter.toDate(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _item.end_date = DateTypeConverter.toDate(_tmp_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage collected, because later
      // refreshes reuse it without binding anything new.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every event synchronously into a new list. No filter or ORDER BY is applied, so rows
   * come in whatever order SQLite returns.
   */
  @Override
  public List<Event> getEvents() {
    final String _sql = "SELECT * FROM events";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfNat = CursorUtil.getColumnIndexOrThrow(_cursor, "nat");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfCupId = CursorUtil.getColumnIndexOrThrow(_cursor, "cup_id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Event _item;
        _item = new Event();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _item.short_name = null;
        } else {
          _item.short_name = _cursor.getString(_cursorIndexOfShortName);
        }
        if (_cursor.isNull(_cursorIndexOfNat)) {
          _item.nat = null;
        } else {
          _item.nat = _cursor.getString(_cursorIndexOfNat);
        }
        _item.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
        _item.cup_id = _cursor.getInt(_cursorIndexOfCupId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // A NULL column reaches toDate as null, as in getEventById.
        _item.start_date = DateTypeConverter.toDate(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.end_date = DateTypeConverter.toDate(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and the statement even if building an Event throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because DateTypeConverter is used through static calls, with no converter instance to
   * supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
