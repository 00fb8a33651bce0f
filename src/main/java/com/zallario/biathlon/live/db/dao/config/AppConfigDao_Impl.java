/*
 * Implements the config DAO on Room. Three prepared-statement adapters handle the writes, and
 * three cursor-based queries read rows back. Each write method wraps one adapter call in a
 * transaction that commits only if the call returns without throwing, and checkLists runs the
 * inherited logic inside one transaction in the same way. getAppConfig reads on the caller's
 * thread, while the two keyed reads return LiveData that re-runs its query whenever the config
 * table is invalidated. Both columns are bound and read as strings, with SQL NULL mapped to Java
 * null in both directions.
 */
package com.zallario.biathlon.live.db.dao.config;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.biathlon.live.vo.model.config.AppIntConfig;
import com.zallario.biathlon.live.vo.model.config.AppStringConfig;
import com.zallario.biathlon.live.vo.model.config.BaseConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the config table: one string value per key_name. The typed reads build
 * AppStringConfig or AppIntConfig from the same row.
 */
@SuppressWarnings("unchecked")
public final class AppConfigDao_Impl extends AppConfigDao {
  /**
   * The database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a key_name that already exists replaces that row instead
   * of failing.
   */
  private final EntityInsertionAdapter<BaseConfig> __insertionAdapterOfBaseConfig;

  /**
   * Matches on key_name alone, so the object's value plays no part in which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<BaseConfig> __deletionAdapterOfBaseConfig;

  /**
   * Rewrites both columns of the row whose key_name equals the object's key_name; OR ABORT makes a
   * constraint conflict fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<BaseConfig> __updateAdapterOfBaseConfig;

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseConfig = new EntityInsertionAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `config` (`key_name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        // Bind indexes are 1-based and follow the column order written in createQuery; a null
        // field becomes SQL NULL.
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
      }
    };
    this.__deletionAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `config` WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
      }
    };
    this.__updateAdapterOfBaseConfig = new EntityDeletionOrUpdateAdapter<BaseConfig>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice from the same field, once as the new value and once in the WHERE
        // clause, so an update cannot move a row to a different key.
        return "UPDATE OR ABORT `config` SET `key_name` = ?,`value` = ? WHERE `key_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseConfig value) {
        if (value.key_name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key_name);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
        if (value.key_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.key_name);
        }
      }
    };
  }

  @Override
  public void insert(final BaseConfig object) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseConfig.insert(object);
      // Reached only if the adapter did not throw; endTransaction in finally then commits, or
      // rolls back when this line was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element rolls back the rows
      // written before it.
      __insertionAdapterOfBaseConfig.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BaseConfig object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here, so deleting a key
      // that is not stored is not an error.
      __deletionAdapterOfBaseConfig.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseConfig.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseConfig object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseConfig.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<BaseConfig> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseConfig.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<BaseConfig> new_rows, final List<BaseConfig> update_rows,
      final List<BaseConfig> delete_rows) {
    // One transaction around the inherited checkLists makes its inserts, updates and deletes
    // commit together or not at all.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BaseConfig> getAppConfig() {
    final String _sql = "SELECT * FROM config";
    // A pooled statement with no bind arguments; the finally block releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks the column, instead of silently reading index -1.
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<BaseConfig> _result = new ArrayList<BaseConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseConfig _item;
        _item = new BaseConfig();
        if (_cursor.isNull(_cursorIndexOfKeyName)) {
          _item.key_name = null;
        } else {
          _item.key_name = _cursor.getString(_cursorIndexOfKeyName);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getString(_cursorIndexOfValue);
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
  public LiveData<AppStringConfig> getStringConfig(final String name) {
    // Emits null while no row has this key, and again whenever the config table changes.
    final String _sql = "SELECT * FROM config WHERE key_name = ? LIMIT 1";
    // Not released after the first read, because the LiveData re-runs this statement on every
    // invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and "key_name = NULL" matches no row in SQL, so the LiveData then
    // emits null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Listing only "config" means any write to that table re-runs the callable; false marks the
    // query as non-transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppStringConfig>() {
      @Override
      public AppStringConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppStringConfig _result;
          // With LIMIT 1, moveToFirst reads at most one row.
          if(_cursor.moveToFirst()) {
            _result = new AppStringConfig();
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
              _result.key_name = null;
            } else {
              _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _result.value = null;
            } else {
              _result.value = _cursor.getString(_cursorIndexOfValue);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement's life is tied to this callable, so it is released only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<AppIntConfig> getIntConfig(final String name) {
    // Same query and binding as getStringConfig; only the result class differs, and value is still
    // read with getString.
    final String _sql = "SELECT * FROM config WHERE key_name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<AppIntConfig>() {
      @Override
      public AppIntConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AppIntConfig _result;
          if(_cursor.moveToFirst()) {
            _result = new AppIntConfig();
            if (_cursor.isNull(_cursorIndexOfKeyName)) {
              _result.key_name = null;
            } else {
              _result.key_name = _cursor.getString(_cursorIndexOfKeyName);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _result.value = null;
            } else {
              _result.value = _cursor.getString(_cursorIndexOfValue);
            }
          } else {
            // No matching row, including a null name, gives a null emission.
            _result = null;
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
   * No type converters are needed, because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
