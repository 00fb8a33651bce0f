/*
 * Implements IncrementDao on a RoomDatabase, keyed by str_key. The constructor builds three
 * statement adapters that turn an Increment into bound arguments for insert-or-replace, delete and
 * update, and each write method runs its adapter inside a transaction of its own. The one-shot
 * reads bind their argument, run the query through DBUtil.query and copy each cursor row into a
 * new Increment by column index. The two live reads build their IN list when called and hand a
 * Callable to the invalidation tracker, which reruns it after changes to the increments table and
 * keeps the bound statement until the Callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.biathlon.live.vo.model.Increment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the increments table. Increment.name is the str_key column, and saved_value is
 * stored although serializers skip it.
 */
@SuppressWarnings("unchecked")
public final class IncrementDao_Impl extends IncrementDao {
  /**
   * Shared by every method: it supplies the transactions for the writes, runs each query and owns
   * the invalidation tracker behind both LiveData methods.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE means inserting an Increment whose name already exists as a str_key overwrites that
   * row's value and saved_value instead of throwing.
   */
  private final EntityInsertionAdapter<Increment> __insertionAdapterOfIncrement;

  /**
   * Matches rows on str_key alone, so only the name of a passed Increment matters.
   */
  private final EntityDeletionOrUpdateAdapter<Increment> __deletionAdapterOfIncrement;

  /**
   * Looks the row up by the object's name and writes all three columns back.
   */
  private final EntityDeletionOrUpdateAdapter<Increment> __updateAdapterOfIncrement;

  public IncrementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncrement = new EntityInsertionAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind slots below: 1 is str_key, 2 is value, 3 is saved_value.
        return "INSERT OR REPLACE INTO `increments` (`str_key`,`value`,`saved_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        // A null name is bound as SQL NULL rather than handed to bindString.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
      }
    };
    this.__deletionAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `increments` WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
      }
    };
    this.__updateAdapterOfIncrement = new EntityDeletionOrUpdateAdapter<Increment>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw out of the adapter, and the caller's
        // transaction then ends without being marked successful.
        return "UPDATE OR ABORT `increments` SET `str_key` = ?,`value` = ?,`saved_value` = ? WHERE `str_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Increment value) {
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        stmt.bindLong(2, value.value);
        stmt.bindLong(3, value.saved_value);
        // Slot 4 is the WHERE key and gets the same name as slot 1, so an update never moves a row
        // to another key; with no row of that name it changes nothing.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
  }

  @Override
  public void insert(final Increment object) {
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end in finally: if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIncrement.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on the third of five rows also undoes
      // the first two.
      __insertionAdapterOfIncrement.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Increment object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfIncrement.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete statement once per element, all inside this single
      // transaction.
      __deletionAdapterOfIncrement.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Increment object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Increment> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIncrement.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Increment> new_rows, final List<Increment> update_rows,
      final List<Increment> delete_rows) {
    // Unlike the single writes there is no suspending-transaction check; the inherited checkLists
    // runs inside this outer transaction, so the writes it makes through this DAO commit or roll
    // back together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Increment getIncrement(final String name) {
    final String _sql = "SELECT * FROM increments WHERE str_key = ? LIMIT 1";
    // The pooled statement has one argument slot and is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and str_key = NULL is never true in SQL, so the method then returns
    // null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the table's column order does not matter; a
      // missing column throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      final Increment _result;
      // Only the first row is read; when no row matches, moveToFirst returns false and null is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = new Increment();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.value = _cursor.getInt(_cursorIndexOfValue);
        _result.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Increment> getIncrements() {
    final String _sql = "SELECT * FROM increments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
      // Each row becomes its own Increment; an empty table yields an empty list rather than null.
      final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Increment _item;
        _item = new Increment();
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.value = _cursor.getInt(_cursorIndexOfValue);
        _item.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Increment>> getLiveIncrementsAndAdditional(final List<String> additional) {
    // GLOB, not LIKE: '_' is a LIKE wildcard, and 'table_%' would also match the tables row. An
    // empty list gives IN (), which matches nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: additional = ["analysis_12"] gives IN (?) with analysis_12 bound at slot 1, so
    // analysis_12 is returned while analysis_7 and table_3 stay out.
    _stringBuilder.append("SELECT * FROM increments WHERE (str_key NOT GLOB 'analysis_[0-9]*' AND str_key NOT GLOB 'table_[0-9]*') OR str_key IN (");
    final int _inputSize = additional.size();
    // Writes one '?' per element, comma-separated; three names give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The fixed part of the query has no parameters, so the argument count is just the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound once, now; names added to the list later never reach the query.
    for (String _item : additional) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query is not run here: the LiveData runs the Callable when it becomes active and again
    // after the increments table is invalidated, so observers get fresh rows after writes to that
    // table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"increments"}, false, new Callable<List<Increment>>() {
      @Override
      public List<Increment> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the one bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item_1;
            _item_1 = new Increment();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.value = _cursor.getInt(_cursorIndexOfValue);
            _item_1.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item_1);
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
  public LiveData<List<Increment>> getLiveIncrementsWithTablesAndAdditional(final List<String> additional) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the analysis pattern is excluded here: table_3 is returned without being listed, and
    // additional can only add analysis rows back, since every other row already matches.
    _stringBuilder.append("SELECT * FROM increments WHERE str_key NOT GLOB 'analysis_[0-9]*' OR str_key IN (");
    final int _inputSize = additional.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : additional) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Same live setup as above, again observing only the increments table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"increments"}, false, new Callable<List<Increment>>() {
      @Override
      public List<Increment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "str_key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfSavedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_value");
          final List<Increment> _result = new ArrayList<Increment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Increment _item_1;
            _item_1 = new Increment();
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.value = _cursor.getInt(_cursorIndexOfValue);
            _item_1.saved_value = _cursor.getInt(_cursorIndexOfSavedValue);
            _result.add(_item_1);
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

  /**
   * No type converters are needed: every column maps to a String or an integer read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
