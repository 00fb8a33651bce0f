/*
 * Stores Analys rows in the analysis table and reads them back, either as a plain list for one
 * race or as an observable list of AnalysRow for one unit. The constructor builds three statement
 * adapters once, for insert, delete and update. Each write method runs its adapter inside its own
 * transaction and commits only if the adapter returns without throwing. The per-unit read makes
 * two passes over one cursor: the first collects athlete ids, then a batched athletes query fills
 * those lists, and the second pass builds one AnalysRow per analysis row. checkLists wraps the
 * inherited logic in one transaction, so everything it writes commits or rolls back together.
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

import com.zallario.biathlon.live.vo.model.Analys;
import com.zallario.biathlon.live.vo.model.AnalysRow;
import com.zallario.biathlon.live.vo.model.Athlete;
import com.zallario.biathlon.live.vo.model.converters.CountryNameConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysDao_Impl extends AnalysDao {
  // Database that every adapter, query and transaction here runs against; it also supplies the
  // invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll for every object.
  private final EntityInsertionAdapter<Analys> __insertionAdapterOfAnalys;

  private final EntityDeletionOrUpdateAdapter<Analys> __deletionAdapterOfAnalys;

  private final EntityDeletionOrUpdateAdapter<Analys> __updateAdapterOfAnalys;

  public AnalysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalys = new EntityInsertionAdapter<Analys>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means an Analys whose id already exists replaces the stored row
        // instead of failing. The placeholder order must match bind indexes 1 to 12 below.
        return "INSERT OR REPLACE INTO `analysis` (`id`,`unit_id`,`athlete_id`,`position`,`show_position`,`priority`,`s_info`,`s_spare_rounds`,`s_penalties`,`result`,`ss_time`,`rank_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Analys value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.unit_id);
        stmt.bindLong(3, value.athlete_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.show_position);
        stmt.bindLong(6, value.priority);
        // The three string columns may be NULL, so they are bound as NULL explicitly; every int
        // field is bound as a long and never NULL.
        if (value.s_info == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.s_info);
        }
        stmt.bindLong(8, value.s_spare_rounds);
        stmt.bindLong(9, value.s_penalties);
        if (value.result == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.result);
        }
        stmt.bindLong(11, value.ss_time);
        if (value.rank_color == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.rank_color);
        }
      }
    };
    // Matches rows by id only, so no other field of the passed Analys affects which row is
    // deleted.
    this.__deletionAdapterOfAnalys = new EntityDeletionOrUpdateAdapter<Analys>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `analysis` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Analys value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAnalys = new EntityDeletionOrUpdateAdapter<Analys>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict. The 13th placeholder is
        // the WHERE id, so a row is found by its id and the id column is rewritten with the same
        // value.
        return "UPDATE OR ABORT `analysis` SET `id` = ?,`unit_id` = ?,`athlete_id` = ?,`position` = ?,`show_position` = ?,`priority` = ?,`s_info` = ?,`s_spare_rounds` = ?,`s_penalties` = ?,`result` = ?,`ss_time` = ?,`rank_color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Analys value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.unit_id);
        stmt.bindLong(3, value.athlete_id);
        stmt.bindLong(4, value.position);
        stmt.bindLong(5, value.show_position);
        stmt.bindLong(6, value.priority);
        if (value.s_info == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.s_info);
        }
        stmt.bindLong(8, value.s_spare_rounds);
        stmt.bindLong(9, value.s_penalties);
        if (value.result == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.result);
        }
        stmt.bindLong(11, value.ss_time);
        if (value.rank_color == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.rank_color);
        }
        // Index 13 feeds the WHERE clause, not a SET column.
        stmt.bindLong(13, value.id);
      }
    };
  }

  @Override
  public void insert(final Analys object) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the work back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnalys.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Analys> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so one failing row undoes every row of the
      // call.
      __insertionAdapterOfAnalys.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Analys object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAnalys.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<Analys> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is deleted by its id; an id with no stored row matches nothing and is not an
      // error.
      __deletionAdapterOfAnalys.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Analys object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An Analys whose id is not stored updates zero rows; no row is inserted for it.
      __updateAdapterOfAnalys.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Analys> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction and commit or roll back as a group.
      __updateAdapterOfAnalys.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<Analys> new_rows, final List<Analys> update_rows,
      final List<Analys> delete_rows) {
    // Opens the transaction around the inherited checkLists so whatever it writes through this DAO
    // lands atomically.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Analys> getAnalysis(final int race_id) {
    // The subquery picks the race's units, so rows come from every unit of that race. With no
    // ORDER BY, the row order is not defined.
    final String _sql = "SELECT * FROM analysis WHERE unit_id IN (SELECT id FROM units WHERE race_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, race_id);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread and returns a cursor that this method must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfShowPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "show_position");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfSInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "s_info");
      final int _cursorIndexOfSSpareRounds = CursorUtil.getColumnIndexOrThrow(_cursor, "s_spare_rounds");
      final int _cursorIndexOfSPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "s_penalties");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfSsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ss_time");
      final int _cursorIndexOfRankColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_color");
      // Sized to the row count; a race with no rows gives an empty list, never null.
      final List<Analys> _result = new ArrayList<Analys>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Analys _item;
        _item = new Analys();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.unit_id = _cursor.getInt(_cursorIndexOfUnitId);
        _item.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        _item.show_position = _cursor.getInt(_cursorIndexOfShowPosition);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        if (_cursor.isNull(_cursorIndexOfSInfo)) {
          _item.s_info = null;
        } else {
          _item.s_info = _cursor.getString(_cursorIndexOfSInfo);
        }
        _item.s_spare_rounds = _cursor.getInt(_cursorIndexOfSSpareRounds);
        _item.s_penalties = _cursor.getInt(_cursorIndexOfSPenalties);
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _item.result = null;
        } else {
          _item.result = _cursor.getString(_cursorIndexOfResult);
        }
        // ss_time is read as a long, while the other numeric columns are read as ints.
        _item.ss_time = _cursor.getLong(_cursorIndexOfSsTime);
        if (_cursor.isNull(_cursorIndexOfRankColor)) {
          _item.rank_color = null;
        } else {
          _item.rank_color = _cursor.getString(_cursorIndexOfRankColor);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement in finally, so both are freed even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AnalysRow>> getAnalysisForUnit(final int unit_id) {
    // The boolean term position = 0 sorts as 0 or 1, so rows with position 0 go last. Other rows
    // follow by position, then priority. For example, positions 0, 2, 1 come out as 1, 2, 0.
    final String _sql = "SELECT * FROM analysis WHERE unit_id = ? ORDER BY position = 0, position ASC, priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unit_id);
    // The callable runs again whenever the athletes or analysis table changes. The same bound
    // statement serves every run, which is why it is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"athletes","analysis"}, true, new Callable<List<AnalysRow>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public List<AnalysRow> call() throws Exception {
        // One transaction spans both cursor passes and the athletes lookup, so all three see the
        // same data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Maps each athlete id to the list that the fetch method fills; AnalysRow objects take
            // these same list objects.
            final LongSparseArray<ArrayList<Athlete>> _collectionathleteList = new LongSparseArray<ArrayList<Athlete>>();
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
            final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfShowPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "show_position");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfSInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "s_info");
            final int _cursorIndexOfSSpareRounds = CursorUtil.getColumnIndexOrThrow(_cursor, "s_spare_rounds");
            final int _cursorIndexOfSPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "s_penalties");
            final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
            final int _cursorIndexOfSsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ss_time");
            final int _cursorIndexOfRankColor = CursorUtil.getColumnIndexOrThrow(_cursor, "rank_color");
            while (_cursor.moveToNext()) {
              // The first pass only registers each distinct athlete id with an empty list.
              // Repeated ids reuse the existing entry, so rows with the same athlete share one
              // list.
              if (!_cursor.isNull(_cursorIndexOfAthleteId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAthleteId);
                ArrayList<Athlete> _tmpAthleteListCollection = _collectionathleteList.get(_tmpKey);
                if (_tmpAthleteListCollection == null) {
                  _tmpAthleteListCollection = new ArrayList<Athlete>();
                  _collectionathleteList.put(_tmpKey, _tmpAthleteListCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Fills the collected lists in place with matching Athlete rows before any AnalysRow
            // is built.
            __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(_collectionathleteList);
            final List<AnalysRow> _result = new ArrayList<AnalysRow>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AnalysRow _item;
              final Analys _tmpAnalys;
              // The Analys object stays null only when every analysis column in the row is NULL.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUnitId) && _cursor.isNull(_cursorIndexOfAthleteId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfShowPosition) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfSInfo) && _cursor.isNull(_cursorIndexOfSSpareRounds) && _cursor.isNull(_cursorIndexOfSPenalties) && _cursor.isNull(_cursorIndexOfResult) && _cursor.isNull(_cursorIndexOfSsTime) && _cursor.isNull(_cursorIndexOfRankColor))) {
                _tmpAnalys = new Analys();
                _tmpAnalys.id = _cursor.getInt(_cursorIndexOfId);
                _tmpAnalys.unit_id = _cursor.getInt(_cursorIndexOfUnitId);
                _tmpAnalys.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
                _tmpAnalys.position = _cursor.getInt(_cursorIndexOfPosition);
                _tmpAnalys.show_position = _cursor.getInt(_cursorIndexOfShowPosition);
                _tmpAnalys.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfSInfo)) {
                  _tmpAnalys.s_info = null;
                } else {
                  _tmpAnalys.s_info = _cursor.getString(_cursorIndexOfSInfo);
                }
                _tmpAnalys.s_spare_rounds = _cursor.getInt(_cursorIndexOfSSpareRounds);
                _tmpAnalys.s_penalties = _cursor.getInt(_cursorIndexOfSPenalties);
                if (_cursor.isNull(_cursorIndexOfResult)) {
                  _tmpAnalys.result = null;
                } else {
                  _tmpAnalys.result = _cursor.getString(_cursorIndexOfResult);
                }
                _tmpAnalys.ss_time = _cursor.getLong(_cursorIndexOfSsTime);
                if (_cursor.isNull(_cursorIndexOfRankColor)) {
                  _tmpAnalys.rank_color = null;
                } else {
                  _tmpAnalys.rank_color = _cursor.getString(_cursorIndexOfRankColor);
                }
              }  else  {
                _tmpAnalys = null;
              }
              // A row without a usable athlete id, or whose id matched no athlete, gets an empty
              // list rather than null.
              ArrayList<Athlete> _tmpAthleteListCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfAthleteId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAthleteId);
                _tmpAthleteListCollection_1 = _collectionathleteList.get(_tmpKey_1);
              }
              if (_tmpAthleteListCollection_1 == null) {
                _tmpAthleteListCollection_1 = new ArrayList<Athlete>();
              }
              _item = new AnalysRow();
              _item.analys = _tmpAnalys;
              _item.athleteList = _tmpAthleteListCollection_1;
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped; if mapping throws,
            // endTransaction ends the transaction without committing.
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

  // Returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the athletes whose id equals its key, changing the caller's lists
  // in place and returning nothing.
  private void __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(
      final LongSparseArray<ArrayList<Athlete>> _map) {
    // With no keys there is nothing to look up, and running the query would build an empty IN
    // clause.
    if (_map.isEmpty()) {
      return;
    }
    // Each key takes one placeholder, so a larger map is split into chunks of at most
    // MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. For example, with a limit of
    // N and 2N + 3 keys, it makes two calls of N keys and one of 3.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Athlete>> _tmpInnerMap = new LongSparseArray<ArrayList<Athlete>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _tmpInnerIndex = 0;
      final int _mapIndexCount = _map.size();
      while(_tmpIndex < _mapIndexCount) {
        // Chunk maps hold the same list objects as _map, so athletes added by the recursive calls
        // reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpInnerIndex++;
        _tmpIndex++;
        if (_tmpInnerIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Athlete>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpInnerIndex = 0;
        }
      }
      // Sends the last partial chunk, which holds fewer than the limit.
      if(_tmpInnerIndex > 0) {
        __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(_tmpInnerMap);
      }
      // Returns here because every key has already been handled by the chunked calls.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`name`,`country_name`,`nat`,`gender_id`,`birthday`,`is_nat_team` FROM `athletes` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, matching the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's own index order, starting at parameter 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks an id column, no lists are filled at all.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the explicit column order of the SELECT built above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfCountryName = 4;
      final int _cursorIndexOfNat = 5;
      final int _cursorIndexOfGenderId = 6;
      final int _cursorIndexOfBirthday = 7;
      final int _cursorIndexOfIsNatTeam = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Athlete> _tmpRelation = _map.get(_tmpKey);
          // Skips any returned athlete whose id was not requested.
          if (_tmpRelation != null) {
            final Athlete _item_1;
            _item_1 = new Athlete();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCountryName);
            }
            // The raw country text, which may be null, goes through CountryNameConverter before it
            // is stored on the Athlete.
            _item_1.country_name = CountryNameConverter.toCountryName(_tmp);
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
            // Stored as an integer; any nonzero value becomes true.
            _item_1.is_nat_team = _cursor.getInt(_cursorIndexOfIsNatTeam) != 0;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when the loop throws or the early return above is taken.
      _cursor.close();
    }
  }
}
