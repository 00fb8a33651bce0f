/*
 * Implements SeasonDao over SQLite through Room, in the same way as the other DAO implementations.
 * Statement adapters built once in the constructor bind a Season's id and nullable name for
 * insert, delete and update. Each write runs inside its own transaction that commits only on
 * success. Reads copy cursor rows into new Season objects, and getLiveSeasons returns LiveData
 * that requeries whenever the seasons table changes.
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

import com.zallario.biathlon.live.vo.model.Season;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SeasonDao_Impl extends SeasonDao {
  /**
   * Database shared by every adapter and query in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Season> __insertionAdapterOfSeason;

  private final EntityDeletionOrUpdateAdapter<Season> __deletionAdapterOfSeason;

  private final EntityDeletionOrUpdateAdapter<Season> __updateAdapterOfSeason;

  public SeasonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeason = new EntityInsertionAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that breaks a uniqueness rule replace the old row instead of
        // failing.
        return "INSERT OR REPLACE INTO `seasons` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
        // A null name is stored as SQL NULL; any other value is stored as text.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.__deletionAdapterOfSeason = new EntityDeletionOrUpdateAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so only the id of the passed Season decides which row goes.
        return "DELETE FROM `seasons` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSeason = new EntityDeletionOrUpdateAdapter<Season>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT fails the statement on a constraint violation; an id with no row updates
        // nothing.
        return "UPDATE OR ABORT `seasons` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Season value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // Placeholder 3 feeds the WHERE clause with the same id as placeholder 1, so the update
        // never changes the row's id.
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public void insert(final Season object) {
    // Every write method here runs its adapter between beginTransaction and endTransaction. If it
    // throws, setTransactionSuccessful is skipped and the change is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeason.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Season> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure stores none of it.
      __insertionAdapterOfSeason.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Season object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count returned by handle is dropped, so deleting a missing season is not
      // an error.
      __deletionAdapterOfSeason.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Season> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSeason.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Season object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeason.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Season> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSeason.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Season> new_rows, final List<Season> update_rows,
      final List<Season> delete_rows) {
    // The inherited checkLists runs inside this one transaction, so its writes commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Season> getSeasons() {
    // No ORDER BY, so rows come back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM seasons";
    // Pooled statement with 0 arguments; the release in finally returns it to the pool exactly
    // once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Throws if the column is absent, so a schema without name fails here instead of leaving the
      // field unset.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Season _item;
        _item = new Season();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        // A NULL name stays null on the Season rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Season>> getLiveSeasons() {
    final String _sql = "SELECT * FROM seasons ORDER by `name` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the seasons table and reruns call after each write to it while it is
    // active. false means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seasons"}, false, new Callable<List<Season>>() {
      @Override
      public List<Season> call() throws Exception {
        // Only the cursor is closed after each run; the statement is reused on the next refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Season> _result = new ArrayList<Season>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Season _item;
            _item = new Season();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is finalized, tying it to the
      // LiveData's lifetime.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Season getSeasonByID(final int season_id) {
    // No LIMIT here; if more than one row matched, only the first one would be read.
    final String _sql = "SELECT * FROM seasons WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Season _result;
      // moveToFirst is false when no season has this id, which makes the method return null.
      if(_cursor.moveToFirst()) {
        _result = new Season();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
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
   * Returns an empty list because Season needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
