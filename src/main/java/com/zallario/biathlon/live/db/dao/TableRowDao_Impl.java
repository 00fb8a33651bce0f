/*
 * Persists and reads rows of the table_rows table through Room, with TableRowDao supplying the
 * abstract contract. The constructor builds three reusable statement adapters: insert-or-replace,
 * delete by id and update by id. Each write method runs one of them inside its own transaction.
 * Reads either map cursor rows straight into TableRow objects or, for the observable query, load
 * the rows first and then batch-load matching athletes and tables by id. Those related records are
 * attached as lists to each TableRowRow, and the observable query reruns whenever athletes, tables
 * or table_rows change.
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
import com.zallario.biathlon.live.vo.model.Table;
import com.zallario.biathlon.live.vo.model.TableRow;
import com.zallario.biathlon.live.vo.model.TableRowRow;
import com.zallario.biathlon.live.vo.model.converters.CountryNameConverter;
import com.zallario.biathlon.live.vo.model.converters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TableRowDao_Impl extends TableRowDao {
  // Shared by every adapter and query below, so all of them run on the same connection and
  // transaction state.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a row whose id already exists overwrites that row instead
  // of failing.
  private final EntityInsertionAdapter<TableRow> __insertionAdapterOfTableRow;

  // Matches rows only by id; the other fields of the passed object are ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<TableRow> __deletionAdapterOfTableRow;

  // Rewrites every column of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<TableRow> __updateAdapterOfTableRow;

  public TableRowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableRow = new EntityInsertionAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders are filled positionally by bind below, so the column order here and
        // the bind indexes must change together.
        return "INSERT OR REPLACE INTO `table_rows` (`id`,`table_id`,`athlete_id`,`rank`,`score`,`rnk_diff`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        // Every field is bound as a long, and index 1 corresponds to `id` in the column list
        // above.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.athlete_id);
        stmt.bindLong(4, value.rank);
        stmt.bindLong(5, value.score);
        stmt.bindLong(6, value.rnk_diff);
      }
    };
    this.__deletionAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_rows` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfTableRow = new EntityDeletionOrUpdateAdapter<TableRow>(__db) {
      @Override
      public String createQuery() {
        // The seventh placeholder belongs to the WHERE clause; OR ABORT makes a constraint
        // conflict throw instead of silently skipping the row.
        return "UPDATE OR ABORT `table_rows` SET `id` = ?,`table_id` = ?,`athlete_id` = ?,`rank` = ?,`score` = ?,`rnk_diff` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TableRow value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.table_id);
        stmt.bindLong(3, value.athlete_id);
        stmt.bindLong(4, value.rank);
        stmt.bindLong(5, value.score);
        stmt.bindLong(6, value.rnk_diff);
        // The id is bound twice, once as the new value and once to find the row, so this update
        // never moves a row to a different id.
        stmt.bindLong(7, value.id);
      }
    };
  }

  @Override
  public void insert(final TableRow object) {
    // Room throws here if the calling thread is inside a suspending (coroutine) transaction, where
    // a blocking call would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back.
    try {
      __insertionAdapterOfTableRow.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element also discards the
      // elements inserted before it.
      __insertionAdapterOfTableRow.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an object whose id has no matching row changes nothing and does not throw.
      __deletionAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions commit together or, on an exception, none do.
      __deletionAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TableRow object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting update aborts, the exception skips setTransactionSuccessful, and the
      // transaction is rolled back.
      __updateAdapterOfTableRow.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<TableRow> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object is updated by its own id inside the single transaction opened above.
      __updateAdapterOfTableRow.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkLists(final List<TableRow> new_rows, final List<TableRow> update_rows,
      final List<TableRow> delete_rows) {
    // Wraps the superclass logic in one transaction, so the inserts, updates and deletes it
    // performs for the three lists commit or roll back as a unit.
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TableRow> getTableRows(final int table_id) {
    // A blocking, one-shot read; callers must not run it on a thread where Room forbids database
    // access.
    final String _sql = "SELECT * FROM table_rows WHERE table_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indexes are 1-based, matching the single placeholder.
    _statement.bindLong(_argIndex, table_id);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly without copying and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name means the SELECT * column order does not matter, but a missing
      // column throws instead of returning a partial row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
      final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfRnkDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "rnk_diff");
      // Presized to the row count so the list does not grow during the loop; an unknown table_id
      // yields an empty list, not null.
      final List<TableRow> _result = new ArrayList<TableRow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TableRow _item;
        _item = new TableRow();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.table_id = _cursor.getInt(_cursorIndexOfTableId);
        _item.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        _item.rnk_diff = _cursor.getInt(_cursorIndexOfRnkDiff);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TableRowRow>> getTableRowsByTable(final int table_id) {
    // Rows come back in ascending rank, so the emitted list is already in standings order.
    final String _sql = "SELECT * FROM table_rows WHERE table_id = ? ORDER by rank ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, table_id);
    // Observes athletes and tables as well as table_rows, because each result item embeds records
    // from those tables; a change to any of the three reruns call().
    return __db.getInvalidationTracker().createLiveData(new String[] {"athletes","tables","table_rows"}, true, new Callable<List<TableRowRow>>() {
      @Override
      public List<TableRowRow> call() throws Exception {
        // The row query and the two relation queries run in one transaction, so they all see the
        // same snapshot of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
            final int _cursorIndexOfAthleteId = CursorUtil.getColumnIndexOrThrow(_cursor, "athlete_id");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
            final int _cursorIndexOfRnkDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "rnk_diff");
            // Keyed by athlete id; each list is created empty here and filled later by the
            // relation fetch.
            final LongSparseArray<ArrayList<Athlete>> _collectionathlete = new LongSparseArray<ArrayList<Athlete>>();
            final LongSparseArray<ArrayList<Table>> _collectiontable = new LongSparseArray<ArrayList<Table>>();
            // The first pass only collects distinct keys; two rows with athlete_id 7 both map to
            // one shared list, so athlete 7 is queried once.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAthleteId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAthleteId);
                ArrayList<Athlete> _tmpAthletesCollection = _collectionathlete.get(_tmpKey);
                if (_tmpAthletesCollection == null) {
                  _tmpAthletesCollection = new ArrayList<Athlete>();
                  _collectionathlete.put(_tmpKey, _tmpAthletesCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfTableId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTableId);
                ArrayList<Table> _tmpTablesCollection = _collectiontable.get(_tmpKey_1);
                if (_tmpTablesCollection == null) {
                  _tmpTablesCollection = new ArrayList<Table>();
                  _collectiontable.put(_tmpKey_1, _tmpTablesCollection);
                }
              }
            }
            // Rewinds to before the first row so that the second pass starts again at row 0.
            _cursor.moveToPosition(-1);
            // Both maps must be filled before the second pass, which reads the lists out of them
            // by key.
            __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(_collectionathlete);
            __fetchRelationshiptablesAscomZallarioBiathlonLiveVoModelTable(_collectiontable);
            // The getCount call and the second pass reuse the same cursor, so it must stay open
            // until the loop ends.
            final List<TableRowRow> _result = new ArrayList<TableRowRow>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TableRowRow _item;
              final TableRow _tmpRow;
              // The row object is null only when all six columns are NULL; any single non-null
              // column produces a TableRow.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTableId) && _cursor.isNull(_cursorIndexOfAthleteId) && _cursor.isNull(_cursorIndexOfRank) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfRnkDiff)) {
                _tmpRow = null;
              } else {
                _tmpRow = new TableRow();
                _tmpRow.id = _cursor.getInt(_cursorIndexOfId);
                _tmpRow.table_id = _cursor.getInt(_cursorIndexOfTableId);
                _tmpRow.athlete_id = _cursor.getInt(_cursorIndexOfAthleteId);
                _tmpRow.rank = _cursor.getInt(_cursorIndexOfRank);
                _tmpRow.score = _cursor.getInt(_cursorIndexOfScore);
                _tmpRow.rnk_diff = _cursor.getInt(_cursorIndexOfRnkDiff);
              }
              // Looked up again by key, so rows that share an athlete id receive the same list
              // instance.
              ArrayList<Athlete> _tmpAthletesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfAthleteId)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfAthleteId);
                _tmpAthletesCollection_1 = _collectionathlete.get(_tmpKey_2);
              }
              // A NULL key or an id with no athletes gives a fresh empty list, so athleteList is
              // never null.
              if (_tmpAthletesCollection_1 == null) {
                _tmpAthletesCollection_1 = new ArrayList<Athlete>();
              }
              ArrayList<Table> _tmpTablesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfTableId)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTableId);
                _tmpTablesCollection_1 = _collectiontable.get(_tmpKey_3);
              }
              // Same fallback as for athletes: tableList is never null even if the table id is
              // NULL or unmatched.
              if (_tmpTablesCollection_1 == null) {
                _tmpTablesCollection_1 = new ArrayList<Table>();
              }
              _item = new TableRowRow();
              _item.row = _tmpRow;
              _item.athleteList = _tmpAthletesCollection_1;
              _item.tableList = _tmpTablesCollection_1;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released only when the Callable is garbage-collected, because the
      // LiveData may rerun the query many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the converters used here are called as static methods rather than supplied as
  // instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the athletes whose id equals that list's key; the lists are
  // mutated in place, so callers holding the map see the results.
  private void __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(
      final LongSparseArray<ArrayList<Athlete>> _map) {
    // An empty map means no row had an athlete id, so no query is issued.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<ArrayList<Athlete>> _tmpInnerMap = new LongSparseArray<ArrayList<Athlete>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Sub-maps share the original list objects, so filling a sub-map's lists fills the
        // caller's lists too.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Athlete>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; without this the keys after the last full chunk would never
      // be queried.
      if(_tmpIndex > 0) {
        __fetchRelationshipathletesAscomZallarioBiathlonLiveVoModelAthlete(_tmpInnerMap);
      }
      // done with the recursive calls.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`first_name`,`last_name`,`name`,`country_name`,`nat`,`gender_id`,`birthday`,`is_nat_team` FROM `athletes` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, separated by commas, so the argument count equals the map
    // size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      // Keys are bound in the map's index order, which matches the placeholder count computed
      // above.
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent the lists are left empty rather than throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes are valid because the SELECT names the columns explicitly in this order.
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
          ArrayList<Athlete> _tmpRelation = _map.get(_tmpKey);
          // Skips athletes the query returned but the map does not expect, though the IN clause
          // should already exclude them.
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
            // The stored text, possibly null, is turned into the model's country-name value by the
            // converter.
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
            // Stored as an integer; any non-zero value reads as true, so 1 means true and 0 means
            // false.
            _item_1.is_nat_team = _cursor.getInt(_cursorIndexOfIsNatTeam) != 0;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with the tables whose id equals its key, using the same chunking
  // and in-place filling as the athlete fetch.
  private void __fetchRelationshiptablesAscomZallarioBiathlonLiveVoModelTable(
      final LongSparseArray<ArrayList<Table>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
      LongSparseArray<ArrayList<Table>> _tmpInnerMap = new LongSparseArray<ArrayList<Table>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptablesAscomZallarioBiathlonLiveVoModelTable(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Table>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptablesAscomZallarioBiathlonLiveVoModelTable(_tmpInnerMap);
      }
      // done with the recursive calls.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column order here fixes the hard-coded cursor indexes assigned below.
    _stringBuilder.append("SELECT `id`,`season_id`,`cup_id`,`gender_id`,`discipline_id`,`name`,`priority`,`race_count`,`as_of_date` FROM `tables` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing id column leaves every list empty instead of failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSeasonId = 1;
      final int _cursorIndexOfCupId = 2;
      final int _cursorIndexOfGenderId = 3;
      final int _cursorIndexOfDisciplineId = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfPriority = 6;
      final int _cursorIndexOfRaceCount = 7;
      final int _cursorIndexOfAsOfDate = 8;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Table> _tmpRelation = _map.get(_tmpKey);
          // Only tables whose id was requested are added; each matching row is appended to that
          // id's shared list.
          if (_tmpRelation != null) {
            final Table _item_1;
            _item_1 = new Table();
            _item_1.id = _cursor.getInt(_cursorIndexOfId);
            _item_1.season_id = _cursor.getInt(_cursorIndexOfSeasonId);
            _item_1.cup_id = _cursor.getInt(_cursorIndexOfCupId);
            _item_1.gender_id = _cursor.getInt(_cursorIndexOfGenderId);
            _item_1.discipline_id = _cursor.getInt(_cursorIndexOfDisciplineId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.priority = _cursor.getInt(_cursorIndexOfPriority);
            _item_1.race_count = _cursor.getInt(_cursorIndexOfRaceCount);
            // Read as a boxed Long so that a NULL date reaches the converter as null instead of 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAsOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAsOfDate);
            }
            // Converts the stored long, or null, into the model's date value.
            _item_1.as_of_date = DateTypeConverter.toDate(_tmp);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
