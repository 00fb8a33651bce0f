/*
 * Maps Athlete objects to and from rows of the athletes table for Room. The constructor builds
 * three statement adapters that bind an Athlete by position for insert, delete and update. Each
 * write method wraps its adapter call in a transaction that commits only if the call returns
 * normally. Reads run a query through DBUtil, find each column by name, and copy rows into new
 * Athlete objects, turning the stored country code back through CountryNameConverter. getNations
 * instead returns LiveData that reruns its query whenever Room's invalidation tracker reports a
 * change to athletes.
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

import com.zallario.biathlon.live.vo.model.Athlete;
import com.zallario.biathlon.live.vo.model.converters.CountryNameConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the athletes table. country_name is stored as its code through
 * CountryNameConverter, and is_nat_team as 1 or 0.
 */
@SuppressWarnings("unchecked")
public final class AthleteDao_Impl extends AthleteDao {
  /**
   * Database behind every adapter, transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused for every insert call.
   */
  private final EntityInsertionAdapter<Athlete> __insertionAdapterOfAthlete;

  /**
   * Delete matches rows by id alone, so only the id of the passed Athlete matters.
   */
  private final EntityDeletionOrUpdateAdapter<Athlete> __deletionAdapterOfAthlete;

  /**
   * Update rewrites every column of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<Athlete> __updateAdapterOfAthlete;

  public AthleteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAthlete = new EntityInsertionAdapter<Athlete>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting an Athlete whose id is already stored replaces that whole row
        // instead of raising a constraint error. The nine placeholders line up with the bind
        // positions below.
        return "INSERT OR REPLACE INTO `athletes` (`id`,`first_name`,`last_name`,`name`,`country_name`,`nat`,`gender_id`,`birthday`,`is_nat_team`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Athlete value) {
        // Positions follow the column list in createQuery, from id at 1 to is_nat_team at 9. Each
        // nullable string binds NULL when its field is null.
        stmt.bindLong(1, value.id);
        if (value.first_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.first_name);
        }
        if (value.last_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.last_name);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        final String _tmp;
        // The column holds whatever toIso returns for the country name. A null result is stored as
        // NULL, and getAthletes reverses the mapping with toCountryName.
        _tmp = CountryNameConverter.toIso(value.country_name);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.nat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nat);
        }
        stmt.bindLong(7, value.gender_id);
        if (value.birthday == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.birthday);
        }
        final int _tmp_1;
        // The boolean is stored as an integer, true as 1 and false as 0. getAthletes reads any
        // nonzero value back as true.
        _tmp_1 = value.is_nat_team ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__deletionAdapterOfAthlete = new EntityDeletionOrUpdateAdapter<Athlete>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `athletes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Athlete value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfAthlete = new EntityDeletionOrUpdateAdapter<Athlete>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement with an error on a constraint failure. The exception skips
        // setTransactionSuccessful, so update or updateAll rolls back. An id that is not in the
        // table changes no row.
        return "UPDATE OR ABORT `athletes` SET `id` = ?,`first_name` = ?,`last_name` = ?,`name` = ?,`country_name` = ?,`nat` = ?,`gender_id` = ?,`birthday` = ?,`is_nat_team` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Athlete value) {
        stmt.bindLong(1, value.id);
        if (value.first_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.first_name);
        }
        if (value.last_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.last_name);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        final String _tmp;
        _tmp = CountryNameConverter.toIso(value.country_name);
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.nat == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nat);
        }
        stmt.bindLong(7, value.gender_id);
        if (value.birthday == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.birthday);
        }
        final int _tmp_1;
        _tmp_1 = value.is_nat_team ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The tenth placeholder is the WHERE id, so the id is bound twice. For an Athlete with id
        // 7, the row whose id is 7 gets id 7 again.
        stmt.bindLong(10, value.id);
      }
    };
  }

  /**
   * assertNotSuspendingTransaction first makes Room throw if a suspending transaction is open
   * here. If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
   * rolls the insert back.
   */
  @Override
  public void insert(final Athlete object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAthlete.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in one transaction, so a failure on any row also undoes the rows inserted before
   * it.
   */
  @Override
  public void insertAll(final List<Athlete> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAthlete.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes at most the one row with the object's id; an unknown id deletes nothing and raises no
   * error.
   */
  @Override
  public void delete(final Athlete object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAthlete.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed row by id in one transaction. The counts that handleMultiple returns are
   * discarded.
   */
  @Override
  public void deleteAll(final List<Athlete> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAthlete.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Athlete object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAthlete.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the objects in list order within one transaction, so an abort part way also undoes the
   * earlier updates.
   */
  @Override
  public void updateAll(final List<Athlete> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAthlete.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's checkLists inside one transaction, so its work commits together, or not
   * at all if it throws. Unlike the other write methods, it does not call
   * assertNotSuspendingTransaction.
   */
  @Override
  public void checkLists(final List<Athlete> new_rows, final List<Athlete> update_rows,
      final List<Athlete> delete_rows) {
    __db.beginTransaction();
    try {
      super.checkLists(new_rows, update_rows, delete_rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the whole table synchronously on the calling thread, creating one new Athlete per row.
   * An empty table gives an empty list.
   */
  @Override
  public List<Athlete> getAthletes() {
    final String _sql = "SELECT * FROM athletes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column throws here instead
      // of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfNat = CursorUtil.getColumnIndexOrThrow(_cursor, "nat");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfIsNatTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "is_nat_team");
      final List<Athlete> _result = new ArrayList<Athlete>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Athlete _item;
        _item = new Athlete();
        // id and gender_id are read as primitive ints, with no NULL check.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _item.first_name = null;
        } else {
          _item.first_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _item.last_name = null;
        } else {
          _item.last_name = _cursor.getString(_cursorIndexOfLastName);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCountryName);
        }
        // A NULL column reaches toCountryName as null.
        _item.country_name = CountryNameConverter.toCountryName(_tmp);
        if (_cursor.isNull(_cursorIndexOfNat)) {
          _item.nat = null;
        } else {
          _item.nat = _cursor.getString(_cursorIndexOfNat);
        }
        _item.gender_id = _cursor.getInt(_cursorIndexOfGenderId);
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _item.birthday = null;
        } else {
          _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNatTeam);
        _item.is_nat_team = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to Room's pool even when building a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The returned list refreshes after any write to athletes. The query runs when the LiveData is
   * observed, not during this call.
   */
  @Override
  public LiveData<List<String>> getNations() {
    // Each code once, and never NULL, as the codes are turned into country names and keys.
    final String _sql = "SELECT DISTINCT nat FROM athletes WHERE nat IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables array names what the tracker watches. false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"athletes"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Every refresh reuses this one statement, so only the cursor is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage collected, because every
      // later refresh still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because the converters are called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
