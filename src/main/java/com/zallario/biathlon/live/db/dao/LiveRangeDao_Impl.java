/*
 * Stores and reads LiveRange rows in the live_range table through Room, all against the one
 * RoomDatabase passed to the constructor. Three statement adapters, built once in the constructor,
 * turn a LiveRange into bound parameters for insert-or-replace, delete by id and update by id, and
 * each write method runs its adapter call inside a transaction. The plain read methods map cursor
 * columns onto new LiveRange objects, turning the 0/1 integers in t1 to t5 back into booleans.
 * getLiveRangeByRace returns LiveData that reruns its query when athletes or live_range change,
 * and pairs each row with its athlete through a second, batched IN query.
 */
package com.zallario.biathlon.live.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zallario.biathlon.live.vo.model.Athlete;
import com.zallario.biathlon.live.vo.model.LiveRange;
import com.zallario.biathlon.live.vo.model.LiveRangeRow;
import com.zallario.biathlon.live.vo.model.converters.CountryNameConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveRangeDao_Impl extends LiveRangeDao {
  // Database that every adapter, query and transaction here runs on; getLiveRangeByRace also takes
  // its invalidation tracker from it.
  private final RoomDatabase __db;

  // Because the statement is INSERT OR REPLACE, inserting a LiveRange whose id is already stored
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<LiveRange> __insertionAdapterOfLiveRange;

  // Matches on id alone, so every other field of the passed object is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<LiveRange> __deletionAdapterOfLiveRange;

  // The id is bound twice, as the new value at position 1 and as the WHERE key at position 11, so
  // an object whose id is not stored changes no row.
  private final EntityDeletionOrUpdateAdapter<LiveRange> __updateAdapterOfLiveRange;

  public LiveRangeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveRange = new EntityInsertionAdapter<LiveRange>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `live_range` (`id`,`race_id`,`athlete_id`,`lane`,`missed_shots`,`t1`,`t2`,`t3`,`t4`,`t5`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveRange value) {
        // Positions 1 to 10 follow the column order written in createQuery; changing one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.race_id);
        stmt.bindLong(3, value.athlete_id);
        stmt.bindLong(4, value.lane);
        stmt.bindLong(5, value.missed_shots);
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 or 0 and read back as true for
        // any nonzero value.
        _tmp = value.t1 ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.t2 ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.t3 ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.t4 ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.t5 ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
      }
    };
    this.__deletionAdapterOfLiveRange = new EntityDeletionOrUpdateAdapter<LiveRange>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `live_range` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveRange value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfLiveRange = new EntityDeletionOrUpdateAdapter<LiveRange>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `live_range` SET `id` = ?,`race_id` = ?,`athlete_id` = ?,`lane` = ?,`missed_shots` = ?,`t1` = ?,`t2` = ?,`t3` = ?,`t4` = ?,`t5` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveRange value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.race_id);
        stmt.bindLong(3, value.athlete_id);
        stmt.bindLong(4, value.lane);
        stmt.bindLong(5, value.missed_shots);
        final int _tmp;
        _tmp = value.t1 ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.t2 ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.t3 ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.t4 ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.t5 ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // Position 11 fills the WHERE clause, selecting the row to overwrite by its current id.
        stmt.bindLong(11, value.id);
      }
    };
  }

  @Override
  public void insert(final LiveRange object) {
    // Room's guard that throws if this blocking write is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveRange.insert(object);
      // Marks the transaction for commit; if the adapter throws first, this line is skipped and
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LiveRange> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so either every row is written or, if any
      // insert throws, none is.
      __insertionAdapterOfLiveRange.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LiveRange object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so deleting an id that is not stored is silently
      // a no-op.
      __deletionAdapterOfLiveRange.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<LiveRange> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure part way through rolls back the earlier
      // ones too.
      __deletionAdapterOfLiveRange.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LiveRange object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLiveRange.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<LiveRange> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is updated by its own id in the same transaction; objects with unknown ids are
      // skipped without error.
      __updateAdapterOfLiveRange.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<LiveRange> new_rows, final List<LiveRange> update_rows,
      final List<LiveRange> delete_rows) {
    // Runs the inherited checkLists inside one transaction so whatever writes it makes for the
    // new, update and delete lists commit together, or roll back together if any of them throws.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LiveRange> getLiveRanges() {
    final String _sql = "SELECT * FROM live_range";
    // Takes a pooled statement with zero arguments; it must be handed back with release, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, because SELECT * fixes no
      // order; a missing column throws here rather than producing wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
      final int _cursorIndexOfLane = CursorUtil.getColumnIndexOrThrow(_cursor, "lane");
      final int _cursorIndexOfMissedShots = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_shots");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "t4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "t5");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<LiveRange> _result = new ArrayList<LiveRange>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveRange _item;
        _item = new LiveRange();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.race_id = _cursor.getInt(_cursorIndexOfRaceId);
        _item.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
        _item.lane = _cursor.getInt(_cursorIndexOfLane);
        _item.missed_shots = _cursor.getInt(_cursorIndexOfMissedShots);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfT1);
        _item.t1 = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfT2);
        _item.t2 = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfT3);
        _item.t3 = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfT4);
        _item.t4 = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfT5);
        _item.t5 = _tmp_4 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LiveRange> getLiveRange(final int race_id) {
    // No ORDER BY, so rows come back in whatever order SQLite returns; getLiveRangeByRace is the
    // lane-ordered variant.
    final String _sql = "SELECT * FROM live_range WHERE race_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The race id fills the only placeholder, at index 1.
    _statement.bindLong(_argIndex, race_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
      final int _cursorIndexOfLane = CursorUtil.getColumnIndexOrThrow(_cursor, "lane");
      final int _cursorIndexOfMissedShots = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_shots");
      final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
      final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
      final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
      final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "t4");
      final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "t5");
      final List<LiveRange> _result = new ArrayList<LiveRange>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LiveRange _item;
        _item = new LiveRange();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.race_id = _cursor.getInt(_cursorIndexOfRaceId);
        _item.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
        _item.lane = _cursor.getInt(_cursorIndexOfLane);
        _item.missed_shots = _cursor.getInt(_cursorIndexOfMissedShots);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfT1);
        _item.t1 = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfT2);
        _item.t2 = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfT3);
        _item.t3 = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfT4);
        _item.t4 = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfT5);
        _item.t5 = _tmp_4 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<LiveRangeRow>> getLiveRangeByRace(final int race_id) {
    // Sorted by lane ascending, so the LiveData list arrives in lane order.
    final String _sql = "SELECT * FROM live_range WHERE race_id = ? ORDER BY lane ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, race_id);
    // The callable reruns whenever live_range or athletes is written, so an edit to an athlete
    // refreshes the list as well; the true flag asks for each run to happen inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"athletes","live_range"}, true, new Callable<List<LiveRangeRow>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LiveRangeRow> call() throws Exception {
        // Both the live_range query and the athlete lookup run in one transaction, so they see the
        // same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "race_id");
            final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
            final int _cursorIndexOfLane = CursorUtil.getColumnIndexOrThrow(_cursor, "lane");
            final int _cursorIndexOfMissedShots = CursorUtil.getColumnIndexOrThrow(_cursor, "missed_shots");
            final int _cursorIndexOfT1 = CursorUtil.getColumnIndexOrThrow(_cursor, "t1");
            final int _cursorIndexOfT2 = CursorUtil.getColumnIndexOrThrow(_cursor, "t2");
            final int _cursorIndexOfT3 = CursorUtil.getColumnIndexOrThrow(_cursor, "t3");
            final int _cursorIndexOfT4 = CursorUtil.getColumnIndexOrThrow(_cursor, "t4");
            final int _cursorIndexOfT5 = CursorUtil.getColumnIndexOrThrow(_cursor, "t5");
            // First pass collects the distinct athlete ids, each mapped to an empty list; rows
            // with athlete ids 7, 9 and 7 give two keys, 7 and 9, and both rows for 7 later share
            // one list.
            final LongSparseArray<ArrayList<Athlete>> _collectionAthleteList = new LongSparseArray<ArrayList<Athlete>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAthleteId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfAthleteId);
                ArrayList<Athlete> _tmpAthleteListItem = _collectionAthleteList.get(_tmpKey);
                if (_tmpAthleteListItem == null) {
                  _tmpAthleteListItem = new ArrayList<Athlete>();
                  _collectionAthleteList.put(_tmpKey, _tmpAthleteListItem);
                }
              }
            }
            // Rewinds to before the first row so the second pass walks every row again.
            _cursor.moveToPosition(-1);
            // Fills each list in the map with the athletes whose id equals its key.
            __fetchRelationshipathletesAscom_zallario_biathlon_live_vo_model_Athlete(_collectionAthleteList);
            final List<LiveRangeRow> _result = new ArrayList<LiveRangeRow>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LiveRangeRow _item;
              final LiveRange _tmpLiveRange;
              // A null LiveRange is produced only when every one of the ten columns is NULL; any
              // row with at least one value builds an object.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRaceId) && _cursor.isNull(_cursorIndexOfAthleteId) && _cursor.isNull(_cursorIndexOfLane) && _cursor.isNull(_cursorIndexOfMissedShots) && _cursor.isNull(_cursorIndexOfT1) && _cursor.isNull(_cursorIndexOfT2) && _cursor.isNull(_cursorIndexOfT3) && _cursor.isNull(_cursorIndexOfT4) && _cursor.isNull(_cursorIndexOfT5))) {
                _tmpLiveRange = new LiveRange();
                _tmpLiveRange.id = _cursor.getInt(_cursorIndexOfId);
                _tmpLiveRange.race_id = _cursor.getInt(_cursorIndexOfRaceId);
                _tmpLiveRange.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
                _tmpLiveRange.lane = _cursor.getInt(_cursorIndexOfLane);
                _tmpLiveRange.missed_shots = _cursor.getInt(_cursorIndexOfMissedShots);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfT1);
                _tmpLiveRange.t1 = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfT2);
                _tmpLiveRange.t2 = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfT3);
                _tmpLiveRange.t3 = _tmp_2 != 0;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfT4);
                _tmpLiveRange.t4 = _tmp_3 != 0;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfT5);
                _tmpLiveRange.t5 = _tmp_4 != 0;
              }  else  {
                _tmpLiveRange = null;
              }
              // athleteList is never null: a row whose athlete_id is NULL, or whose id matched no
              // athlete, gets its own empty list.
              ArrayList<Athlete> _tmpAthleteListItem_1 = null;
              if (!_cursor.isNull(_cursorIndexOfAthleteId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfAthleteId);
                _tmpAthleteListItem_1 = _collectionAthleteList.get(_tmpKey_1);
              }
              if (_tmpAthleteListItem_1 == null) {
                _tmpAthleteListItem_1 = new ArrayList<Athlete>();
              }
              _item = new LiveRangeRow();
              _item.liveRange = _tmpLiveRange;
              _item.athleteList = _tmpAthleteListItem_1;
              _result.add(_item);
            }
            // Marked successful before returning so the read transaction ends cleanly in the outer
            // finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Empty because no type-converter instance has to be supplied; CountryNameConverter is called
  // through its static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in the map every athlete whose id equals that list's key; keys with no
  // matching athlete keep an empty list. An empty map returns before any query is built.
  private void __fetchRelationshipathletesAscom_zallario_biathlon_live_vo_model_Athlete(
      final LongSparseArray<ArrayList<Athlete>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 to stay within SQLite's bound-parameter limit
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<Athlete>> _tmpInnerMap = new LongSparseArray<ArrayList<Athlete>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same ArrayList objects as the outer one, so filling a batch
        // fills the caller's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipathletesAscom_zallario_biathlon_live_vo_model_Athlete(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Athlete>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover batch: with 2,500 keys the loop sends 999 and 999, and the remaining
      // 502 go here.
      if (_tmpIndex > 0) {
        __fetchRelationshipathletesAscom_zallario_biathlon_live_vo_model_Athlete(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`name`,`country_name`,`nat`,`gender_id`,`birthday`,`is_nat_team` FROM `athletes` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, one per placeholder starting at index 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the lookup that returns -1 instead of throwing; without an id column the method
      // returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 8 rely on the explicit column list in the SELECT above and must
      // change with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfCountryName = 4;
      final int _cursorIndexOfNat = 5;
      final int _cursorIndexOfGenderId = 6;
      final int _cursorIndexOfBirthday = 7;
      final int _cursorIndexOfIsNatTeam = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only athletes whose id is a key in this map are appended; the lookup gives the shared
          // list for that id.
          final ArrayList<Athlete> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Athlete _item_1;
            _item_1 = new Athlete();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            // Text columns keep SQL NULL as Java null rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _item_1.first_name = null;
            } else {
              _item_1.first_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _item_1.last_name = null;
            } else {
              _item_1.last_name = _cursor.getString(_cursorIndexOfLastName);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            // country_name is passed through CountryNameConverter.toCountryName, with null given
            // for a NULL column.
            _item_1.country_name = CountryNameConverter.toCountryName(_cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName));
            if (_cursor.isNull(_cursorIndexOfNat)) {
              _item_1.nat = null;
            } else {
              _item_1.nat = _cursor.getString(_cursorIndexOfNat);
            }
            _item_1.gender_id = _cursor.getInt(_cursorIndexOfGenderId);
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _item_1.birthday = null;
            } else {
              _item_1.birthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            // Any nonzero value counts as true, matching how the flags in live_range are read.
            _item_1.is_nat_team = _cursor.getInt(_cursorIndexOfIsNatTeam) != 0;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
