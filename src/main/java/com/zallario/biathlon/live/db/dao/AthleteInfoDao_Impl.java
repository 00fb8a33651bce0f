/*
 * Implements athlete-info data access on a Room database. The constructor builds three statement
 * adapters once: INSERT OR REPLACE, DELETE by id and UPDATE by id. Each write method wraps its
 * adapter call in its own transaction. Reads either map every athletes_info row to an AthleteInfo,
 * or load one athlete row and then attach its info rows through an id-keyed map that a second IN
 * query fills. The only shared state is the database handle and the three adapters.
 */
package com.zallario.biathlon.live.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.biathlon.live.vo.model.Athlete;
import com.zallario.biathlon.live.vo.model.AthleteInfo;
import com.zallario.biathlon.live.vo.model.AthleteInfoObj;
import com.zallario.biathlon.live.vo.model.converters.CountryNameConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AthleteInfoDao_Impl extends AthleteInfoDao {
  // Every adapter and query runs against this database. Each beginTransaction here is paired with
  // endTransaction in a finally block, so a thrown exception still closes the transaction.
  private final RoomDatabase __db;

  // Uses REPLACE on conflict, so inserting an AthleteInfo whose id already exists overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<AthleteInfo> __insertionAdapterOfAthleteInfo;

  private final EntityDeletionOrUpdateAdapter<AthleteInfo> __deletionAdapterOfAthleteInfo;

  private final EntityDeletionOrUpdateAdapter<AthleteInfo> __updateAdapterOfAthleteInfo;

  public AthleteInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAthleteInfo = new EntityInsertionAdapter<AthleteInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `athletes_info` (`id`,`athlete_id`,`iso_code`,`info_key`,`info`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AthleteInfo value) {
        // Indexes are 1-based and follow the column order in the INSERT text. Nullable strings go
        // through bindNull, so null is never passed to bindString.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.athlete_id);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
        stmt.bindLong(4, value.info_key);
        if (value.info == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.info);
        }
      }
    };
    this.__deletionAdapterOfAthleteInfo = new EntityDeletionOrUpdateAdapter<AthleteInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed object play no part in a
        // delete.
        return "DELETE FROM `athletes_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AthleteInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAthleteInfo = new EntityDeletionOrUpdateAdapter<AthleteInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement. The sixth placeholder is the
        // WHERE id, bound again from value.id, so a row is located by the same id it is written
        // with.
        return "UPDATE OR ABORT `athletes_info` SET `id` = ?,`athlete_id` = ?,`iso_code` = ?,`info_key` = ?,`info` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AthleteInfo value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.athlete_id);
        if (value.iso_code == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iso_code);
        }
        stmt.bindLong(4, value.info_key);
        if (value.info == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.info);
        }
        stmt.bindLong(6, value.id);
      }
    };
  }

  @Override
  public void insert(final AthleteInfo object) {
    // Rejects this blocking call while a suspending transaction is active. Only
    // setTransactionSuccessful commits; if insert throws, endTransaction in finally rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAthleteInfo.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AthleteInfo> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row rolls back every row of this call.
      __insertionAdapterOfAthleteInfo.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AthleteInfo object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAthleteInfo.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<AthleteInfo> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by its id. An id with no row simply affects nothing.
      __deletionAdapterOfAthleteInfo.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AthleteInfo object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAthleteInfo.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<AthleteInfo> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict on any row aborts before setTransactionSuccessful, so the whole batch rolls
      // back.
      __updateAdapterOfAthleteInfo.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<AthleteInfo> new_rows,
      final List<AthleteInfo> update_rows, final List<AthleteInfo> delete_rows) {
    // This outer transaction encloses the base class's deleteAll, insertAll and updateAll, each of
    // which opens its own nested transaction. The three steps therefore commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows,update_rows,delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AthleteInfo> getAthletesInfo() {
    // Reads the whole table with no filter or ordering. An empty table yields an empty list, not
    // null.
    final String _sql = "SELECT * FROM athletes_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
      final int _cursorIndexOfIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iso_code");
      final int _cursorIndexOfInfoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "info_key");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final List<AthleteInfo> _result = new ArrayList<AthleteInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AthleteInfo _item;
        _item = new AthleteInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
        if (_cursor.isNull(_cursorIndexOfIsoCode)) {
          _item.iso_code = null;
        } else {
          _item.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
        }
        _item.info_key = _cursor.getInt(_cursorIndexOfInfoKey);
        if (_cursor.isNull(_cursorIndexOfInfo)) {
          _item.info = null;
        } else {
          _item.info = _cursor.getString(_cursorIndexOfInfo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AthleteInfoObj getAthleteInfo(final int athlete_id) {
    // Reads the athletes table, not athletes_info. LIMIT 1 gives at most one athlete, and its info
    // rows are fetched separately below.
    final String _sql = "SELECT * FROM athletes WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, athlete_id);
    __db.assertNotSuspendingTransaction();
    // One transaction covers both the athlete read and the info-row read, so they see the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
        final int _cursorIndexOfNat = CursorUtil.getColumnIndexOrThrow(_cursor, "nat");
        final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
        final int _cursorIndexOfIsNatTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nat_team");
        // First pass over the cursor: each non-null athlete id becomes a key mapped to an empty
        // list. A repeated id reuses its existing list.
        final LongSparseArray<ArrayList<AthleteInfo>> _collectionInfoList = new LongSparseArray<ArrayList<AthleteInfo>>();
        while (_cursor.moveToNext()) {
          if (_cursor.isNull(_cursorIndexOfId)) {
            continue;
          }
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AthleteInfo> _tmpInfoListCollection = _collectionInfoList.get(_tmpKey);
          if (_tmpInfoListCollection == null) {
            _tmpInfoListCollection = new ArrayList<AthleteInfo>();
            _collectionInfoList.put(_tmpKey, _tmpInfoListCollection);
          }
        }
        // Rewinds to before the first row so that moveToFirst can read the athlete row again after
        // the relationship fetch.
        _cursor.moveToPosition(-1);
        // After this call, each list in the map holds the AthleteInfo rows whose athlete_id equals
        // its key.
        __fetchRelationshipathletesInfoAscomZallarioBiathlonLiveVoModelAthleteInfo(_collectionInfoList);
        final AthleteInfoObj _result;
        // With no athlete matching the id, the method returns null rather than an empty object.
        if(_cursor.moveToFirst()) {
          final Athlete _tmpAthlete;
          // The Athlete is left null only when every one of its columns is NULL; any non-null
          // column causes it to be built.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCountryName) && _cursor.isNull(_cursorIndexOfNat) && _cursor.isNull(_cursorIndexOfGenderId) && _cursor.isNull(_cursorIndexOfBirthday) && _cursor.isNull(_cursorIndexOfIsNatTeam))) {
            _tmpAthlete = new Athlete();
            _tmpAthlete.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpAthlete.first_name = null;
            } else {
              _tmpAthlete.first_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpAthlete.last_name = null;
            } else {
              _tmpAthlete.last_name = _cursor.getString(_cursorIndexOfLastName);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpAthlete.name = null;
            } else {
              _tmpAthlete.name = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCountryName);
            }
            // The country name is stored as text and turned into its field type by the static
            // CountryNameConverter.
            _tmpAthlete.country_name = CountryNameConverter.toCountryName(_tmp);
            if (_cursor.isNull(_cursorIndexOfNat)) {
              _tmpAthlete.nat = null;
            } else {
              _tmpAthlete.nat = _cursor.getString(_cursorIndexOfNat);
            }
            _tmpAthlete.gender_id = _cursor.getInt(_cursorIndexOfGenderId);
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpAthlete.birthday = null;
            } else {
              _tmpAthlete.birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNatTeam);
            // Stored as an integer: any nonzero value maps to true, so 1 gives true and 0 gives
            // false.
            _tmpAthlete.is_nat_team = _tmp_1 != 0;
          }  else  {
            _tmpAthlete = null;
          }
          ArrayList<AthleteInfo> _tmpInfoListCollection_1 = null;
          // The list is fetched under the same id key used in the first pass. If the id is NULL or
          // absent from the map, an empty list is substituted, so infoList is never null.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpInfoListCollection_1 = _collectionInfoList.get(_tmpKey_1);
          }
          final ArrayList<AthleteInfo> _tmpInfoList;
          if (_tmpInfoListCollection_1 != null) {
            _tmpInfoList = _tmpInfoListCollection_1;
          } else {
            _tmpInfoList = new ArrayList<AthleteInfo>();
          }
          _result = new AthleteInfoObj();
          _result.athlete = _tmpAthlete;
          _result.infoList = _tmpInfoList;
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built; an exception before this point
        // lets endTransaction roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no type converters supplied to it; CountryNameConverter is called
  // statically instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map, in place, with the info rows whose athlete_id equals that list's
  // key. An empty map returns at once without querying.
  private void __fetchRelationshipathletesInfoAscomZallarioBiathlonLiveVoModelAthleteInfo(
      final LongSparseArray<ArrayList<AthleteInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters, so a larger map is split into chunks of
    // MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. With a cap of 999 and 2500
    // keys, the calls get 999, 999 and 502 keys. The chunk maps hold the same list objects, so
    // filling them fills the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<AthleteInfo>> __tmpInnerMap = new LongSparseArray<ArrayList<AthleteInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int __tmpIndex = 0;
      final int __limit = _map.size();
      int __tmpInnerIndex = 0;
      while (__tmpIndex < __limit) {
        __tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        __tmpIndex++;
        __tmpInnerIndex++;
        if (__tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipathletesInfoAscomZallarioBiathlonLiveVoModelAthleteInfo(__tmpInnerMap);
          __tmpInnerMap = new LongSparseArray<ArrayList<AthleteInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          __tmpInnerIndex = 0;
        }
      }
      // Sends the remainder left after the last full chunk, such as the 502 keys in the example
      // above.
      if (__tmpInnerIndex > 0) {
        __fetchRelationshipathletesInfoAscomZallarioBiathlonLiveVoModelAthleteInfo(__tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per key, so 3 keys give "IN (?,?,?)". The argument count equals
    // the key count.
    _stringBuilder.append("SELECT `id`,`athlete_id`,`iso_code`,`info_key`,`info` FROM `athletes_info` WHERE `athlete_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no athlete_id column, the method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "athlete_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions rely on the explicit column order in the SELECT text above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAthleteId = 1;
      final int _cursorIndexOfIsoCode = 2;
      final int _cursorIndexOfInfoKey = 3;
      final int _cursorIndexOfInfo = 4;
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose athlete_id is not a key are skipped. Matching rows are appended in cursor
        // order.
        final ArrayList<AthleteInfo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AthleteInfo _item_1;
          _item_1 = new AthleteInfo();
          _item_1.id = _cursor.getInt(_cursorIndexOfId);
          _item_1.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
          if (_cursor.isNull(_cursorIndexOfIsoCode)) {
            _item_1.iso_code = null;
          } else {
            _item_1.iso_code = _cursor.getString(_cursorIndexOfIsoCode);
          }
          _item_1.info_key = _cursor.getInt(_cursorIndexOfInfoKey);
          if (_cursor.isNull(_cursorIndexOfInfo)) {
            _item_1.info = null;
          } else {
            _item_1.info = _cursor.getString(_cursorIndexOfInfo);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
