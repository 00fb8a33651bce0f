/*
 * Defines the SQLite schema behind the app's data-access objects, checks an existing file against
 * that schema, and hands out the DAO instances that query it. createOpenHelper wraps a
 * RoomOpenHelper delegate. Its callbacks create all twelve tables on a new file, drop them on a
 * destructive migration, switch on foreign keys and start change tracking on open, and compare
 * each table with its expected shape after a migration. The invalidation tracker watches the same
 * twelve tables, so writes through any DAO can notify observers of the tables they touch.
 * clearAllTables empties all of them in one transaction, and each DAO getter builds its instance
 * at most once, locking on the database object. The open connection is kept in mDatabase, and the
 * registered mCallbacks are told of create, open and destructive migration.
 */
package com.zallario.biathlon.live.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.zallario.biathlon.live.db.dao.SeasonDao;
import com.zallario.biathlon.live.db.dao.SeasonDao_Impl;
import com.zallario.biathlon.live.db.dao.EventDao;
import com.zallario.biathlon.live.db.dao.EventDao_Impl;
import com.zallario.biathlon.live.db.dao.RaceDao;
import com.zallario.biathlon.live.db.dao.RaceDao_Impl;
import com.zallario.biathlon.live.db.dao.AthleteDao;
import com.zallario.biathlon.live.db.dao.AthleteDao_Impl;
import com.zallario.biathlon.live.db.dao.TableDao;
import com.zallario.biathlon.live.db.dao.TableDao_Impl;
import com.zallario.biathlon.live.db.dao.TableRowDao;
import com.zallario.biathlon.live.db.dao.TableRowDao_Impl;
import com.zallario.biathlon.live.db.dao.UnitDao;
import com.zallario.biathlon.live.db.dao.UnitDao_Impl;
import com.zallario.biathlon.live.db.dao.AnalysDao;
import com.zallario.biathlon.live.db.dao.AnalysDao_Impl;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao_Impl;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.IncrementDao_Impl;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;
import com.zallario.biathlon.live.db.dao.LiveRangeDao_Impl;
import com.zallario.biathlon.live.db.dao.config.AppConfigDao;
import com.zallario.biathlon.live.db.dao.config.AppConfigDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of schema version 4. The tables added by the migrations (tables, table_rows,
 * units, analysis, athletes_info) carry the keys and indices those migrations create, so a migrated
 * file and a new one pass the same schema check. Foreign keys are switched on at every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO slot starts null and is filled by its getter; volatile makes a DAO written under the
  // lock fully visible to threads that read the field without taking the lock.
  private volatile SeasonDao _seasonDao;

  private volatile EventDao _eventDao;

  private volatile RaceDao _raceDao;

  private volatile AthleteDao _athleteDao;

  private volatile TableDao _tableDao;

  private volatile TableRowDao _tableRowDao;

  private volatile UnitDao _unitDao;

  private volatile AnalysDao _analysDao;

  private volatile AthleteInfoDao _athleteInfoDao;

  private volatile IncrementDao _incrementDao;

  private volatile LiveRangeDao _liveRangeDao;

  private volatile AppConfigDao _appConfigDao;

  // Builds the SQLite helper whose callback drives the whole schema life cycle; nothing is opened
  // here, and the callback runs when the helper first opens the file. The first hash passed to
  // RoomOpenHelper is the value createAllTables writes into room_master_table, and RoomOpenHelper
  // compares the stored value with it on open, so the schema statements and that hash have to
  // change together.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version. A file at a lower version goes through the migrations held by
    // the configuration, and onValidateSchema then checks the outcome; a new file is built by
    // createAllTables instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on an empty file, and IF NOT EXISTS keeps a statement from failing where its table
        // already exists. SQLite does not require a referenced table to exist when a foreign key
        // is declared, but the parents here are still created before their children.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seasons` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // events and races carry season_id and event_id without a foreign key, so deleting a
        // season or event leaves its events and races in place; only the tables that declare
        // REFERENCES take part in cascades.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `name` TEXT, `short_name` TEXT, `nat` TEXT, `season_id` INTEGER NOT NULL, `cup_id` INTEGER NOT NULL, `start_date` INTEGER, `end_date` INTEGER, PRIMARY KEY(`id`))");
        // isLive is stored under its camel-case name, unlike the snake_case columns around it, and
        // onValidateSchema expects that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `races` (`id` INTEGER NOT NULL, `event_id` INTEGER NOT NULL, `gender_id` INTEGER NOT NULL, `discipline_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `km` TEXT, `start_date` INTEGER, `isLive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `athletes` (`id` INTEGER NOT NULL, `first_name` TEXT, `last_name` TEXT, `name` TEXT, `country_name` TEXT, `nat` TEXT, `gender_id` INTEGER NOT NULL, `birthday` TEXT, `is_nat_team` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a season deletes its rows here, and through the table_rows key their rows too,
        // but only while foreign keys are on for the connection. The CASCADE and NO ACTION spelled
        // here must match the ForeignKey entries built in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tables` (`id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `cup_id` INTEGER NOT NULL, `gender_id` INTEGER NOT NULL, `discipline_id` INTEGER NOT NULL, `name` TEXT, `priority` INTEGER NOT NULL, `race_count` INTEGER NOT NULL, `as_of_date` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`season_id`) REFERENCES `seasons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // SQLite does not index a child key column on its own; without this index each delete from
        // seasons would scan the whole tables table to find the rows to cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tables_season_id` ON `tables` (`season_id`)");
        // A table_rows row has two parents and goes when either its table or its athlete is
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_rows` (`id` INTEGER NOT NULL, `table_id` INTEGER NOT NULL, `athlete_id` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `score` INTEGER NOT NULL, `rnk_diff` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`table_id`) REFERENCES `tables`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`athlete_id`) REFERENCES `athletes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_table_rows_athlete_id` ON `table_rows` (`athlete_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_table_rows_table_id` ON `table_rows` (`table_id`)");
        // Cascades chain from races to units and, through the unit key of analysis, on to the
        // analysis rows, so deleting one race clears its units and their analysis.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `units` (`id` INTEGER NOT NULL, `race_id` INTEGER NOT NULL, `i_t` TEXT, `name` TEXT, `leg` INTEGER NOT NULL, `m_f_start` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`race_id`) REFERENCES `races`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_units_race_id` ON `units` (`race_id`)");
        // analysis also references athletes, so deleting an athlete removes that athlete's
        // analysis, table_rows and athletes_info rows together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `analysis` (`id` INTEGER NOT NULL, `unit_id` INTEGER NOT NULL, `athlete_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `show_position` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `s_info` TEXT, `s_spare_rounds` INTEGER NOT NULL, `s_penalties` INTEGER NOT NULL, `result` TEXT, `ss_time` INTEGER NOT NULL, `rank_color` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`unit_id`) REFERENCES `units`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`athlete_id`) REFERENCES `athletes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_analysis_unit_id` ON `analysis` (`unit_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_analysis_athlete_id` ON `analysis` (`athlete_id`)");
        // Besides the single-column indices on its two foreign keys, analysis has a composite
        // index over unit_id, position and priority. SQLite can use it to select one unit's rows
        // and read them in position then priority order. onValidateSchema checks it by this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `analysis_get` ON `analysis` (`unit_id`, `position`, `priority`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `athletes_info` (`id` INTEGER NOT NULL, `athlete_id` INTEGER NOT NULL, `iso_code` TEXT, `info_key` INTEGER NOT NULL, `info` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`athlete_id`) REFERENCES `athletes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_athletes_info_athlete_id` ON `athletes_info` (`athlete_id`)");
        // Keyed by text rather than integer; str_key is NOT NULL, and a second row with the same
        // str_key is rejected by the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `increments` (`str_key` TEXT NOT NULL, `value` INTEGER NOT NULL, `saved_value` INTEGER NOT NULL, PRIMARY KEY(`str_key`))");
        // live_range declares no foreign keys, so its rows stay when the race or athlete they name
        // is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_range` (`id` INTEGER NOT NULL, `race_id` INTEGER NOT NULL, `athlete_id` INTEGER NOT NULL, `lane` INTEGER NOT NULL, `missed_shots` INTEGER NOT NULL, `t1` INTEGER NOT NULL, `t2` INTEGER NOT NULL, `t3` INTEGER NOT NULL, `t4` INTEGER NOT NULL, `t5` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // config is a text key-value table in which value may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`key_name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key_name`))");
        // room_master_table sits outside the entity tables, and dropAllTables leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps a single row: INSERT OR REPLACE overwrites the stored identity
        // hash after a drop and recreate rather than failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '83f3b380b68eb60810b3621c9e9243d1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the configuration allows a destructive migration: every entity table is
        // dropped and its data lost, while room_master_table survives, so the create that follows
        // only replaces its hash.
        _db.execSQL("DROP TABLE IF EXISTS `seasons`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `races`");
        _db.execSQL("DROP TABLE IF EXISTS `athletes`");
        _db.execSQL("DROP TABLE IF EXISTS `tables`");
        _db.execSQL("DROP TABLE IF EXISTS `table_rows`");
        _db.execSQL("DROP TABLE IF EXISTS `units`");
        _db.execSQL("DROP TABLE IF EXISTS `analysis`");
        _db.execSQL("DROP TABLE IF EXISTS `athletes_info`");
        _db.execSQL("DROP TABLE IF EXISTS `increments`");
        _db.execSQL("DROP TABLE IF EXISTS `live_range`");
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        // mCallbacks is null when none were registered. Callbacks are told only after all twelve
        // drops have run, so they see a database with no entity tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called for a new file after the tables exist, so callbacks can seed data into the full
        // schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else on open, so the rest of the database class
        // works with it from here on.
        mDatabase = _db;
        // SQLite leaves foreign keys off on every new connection, so the ON DELETE CASCADE rules
        // apply only because of this pragma.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        // User callbacks run last, with foreign keys already on and tracking in place, so their
        // writes cascade and are tracked like any other.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text sync triggers so migrations can change tables freely; no table in
        // this schema is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks tables in a fixed order and returns at the first mismatch, so a report names one
      // table even if several differ. A false result stops the open with the message built here,
      // which names the table, its entity class, and the expected and found descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Runs after a migration: each table read back from the file must equal the entity's.
        // A null default on this side skips the DEFAULT 0 the migrations add to some columns.
        final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, NOT NULL, position in the primary key, default
        // and origin. The key position is 1 for the single key column and 0 for the rest. For
        // seasons, id is INTEGER, NOT NULL and key column 1, while name is nullable and outside
        // the key.
        _columnsSeasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeasons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasons = new TableInfo("seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        // TableInfo.read builds the same description from the file's own column, foreign key and
        // index lists, so equals compares like with like.
        final TableInfo _existingSeasons = TableInfo.read(_db, "seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          return new RoomOpenHelper.ValidationResult(false, "seasons(com.zallario.biathlon.live.vo.model.Season).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
        // The map's capacity matches the column count, 8 for events. The expected foreign key and
        // index sets are empty, so an extra index on events would make the sets differ and fail
        // this check.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(8);
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("nat", new TableInfo.Column("nat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cup_id", new TableInfo.Column("cup_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.zallario.biathlon.live.vo.model.Event).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Six of the eight races columns are NOT NULL; km and start_date are the only nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsRaces = new HashMap<String, TableInfo.Column>(8);
        _columnsRaces.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaces.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaces.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaces.put("discipline_id", new TableInfo.Column("discipline_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaces.put("status_id", new TableInfo.Column("status_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaces.put("km", new TableInfo.Column("km", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaces.put("start_date", new TableInfo.Column("start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaces.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRaces = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRaces = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRaces = new TableInfo("races", _columnsRaces, _foreignKeysRaces, _indicesRaces);
        final TableInfo _existingRaces = TableInfo.read(_db, "races");
        if (! _infoRaces.equals(_existingRaces)) {
          return new RoomOpenHelper.ValidationResult(false, "races(com.zallario.biathlon.live.vo.model.Race).\n"
                  + " Expected:\n" + _infoRaces + "\n"
                  + " Found:\n" + _existingRaces);
        }
        // athletes declares no foreign keys of its own, yet table_rows, analysis and athletes_info
        // all point at its id.
        final HashMap<String, TableInfo.Column> _columnsAthletes = new HashMap<String, TableInfo.Column>(9);
        _columnsAthletes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("nat", new TableInfo.Column("nat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletes.put("is_nat_team", new TableInfo.Column("is_nat_team", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAthletes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAthletes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAthletes = new TableInfo("athletes", _columnsAthletes, _foreignKeysAthletes, _indicesAthletes);
        final TableInfo _existingAthletes = TableInfo.read(_db, "athletes");
        if (! _infoAthletes.equals(_existingAthletes)) {
          return new RoomOpenHelper.ValidationResult(false, "athletes(com.zallario.biathlon.live.vo.model.Athlete).\n"
                  + " Expected:\n" + _infoAthletes + "\n"
                  + " Found:\n" + _existingAthletes);
        }
        // tables is the first entity with a foreign key and an index to compare, and both sets
        // must match along with the columns.
        final HashMap<String, TableInfo.Column> _columnsTables = new HashMap<String, TableInfo.Column>(9);
        _columnsTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("cup_id", new TableInfo.Column("cup_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("discipline_id", new TableInfo.Column("discipline_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("race_count", new TableInfo.Column("race_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTables.put("as_of_date", new TableInfo.Column("as_of_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTables = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. This entry reads season_id referencing seasons.id, cascading
        // on delete and doing nothing on update.
        _foreignKeysTables.add(new TableInfo.ForeignKey("seasons", "CASCADE", "NO ACTION",Arrays.asList("season_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTables = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, whether it is unique, and the columns; false matches the
        // plain CREATE INDEX used when the table is created.
        _indicesTables.add(new TableInfo.Index("index_tables_season_id", false, Arrays.asList("season_id")));
        final TableInfo _infoTables = new TableInfo("tables", _columnsTables, _foreignKeysTables, _indicesTables);
        final TableInfo _existingTables = TableInfo.read(_db, "tables");
        if (! _infoTables.equals(_existingTables)) {
          return new RoomOpenHelper.ValidationResult(false, "tables(com.zallario.biathlon.live.vo.model.Table).\n"
                  + " Expected:\n" + _infoTables + "\n"
                  + " Found:\n" + _existingTables);
        }
        // table_rows expects two foreign keys and two indices, and a file missing either index, or
        // holding one under another name, fails validation.
        final HashMap<String, TableInfo.Column> _columnsTableRows = new HashMap<String, TableInfo.Column>(6);
        _columnsTableRows.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRows.put("table_id", new TableInfo.Column("table_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRows.put("athlete_id", new TableInfo.Column("athlete_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRows.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRows.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRows.put("rnk_diff", new TableInfo.Column("rnk_diff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRows = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTableRows.add(new TableInfo.ForeignKey("tables", "CASCADE", "NO ACTION",Arrays.asList("table_id"), Arrays.asList("id")));
        _foreignKeysTableRows.add(new TableInfo.ForeignKey("athletes", "CASCADE", "NO ACTION",Arrays.asList("athlete_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTableRows = new HashSet<TableInfo.Index>(2);
        _indicesTableRows.add(new TableInfo.Index("index_table_rows_athlete_id", false, Arrays.asList("athlete_id")));
        _indicesTableRows.add(new TableInfo.Index("index_table_rows_table_id", false, Arrays.asList("table_id")));
        final TableInfo _infoTableRows = new TableInfo("table_rows", _columnsTableRows, _foreignKeysTableRows, _indicesTableRows);
        final TableInfo _existingTableRows = TableInfo.read(_db, "table_rows");
        if (! _infoTableRows.equals(_existingTableRows)) {
          return new RoomOpenHelper.ValidationResult(false, "table_rows(com.zallario.biathlon.live.vo.model.TableRow).\n"
                  + " Expected:\n" + _infoTableRows + "\n"
                  + " Found:\n" + _existingTableRows);
        }
        // units follows the tables pattern, with races as its parent and index_units_race_id on
        // the key column.
        final HashMap<String, TableInfo.Column> _columnsUnits = new HashMap<String, TableInfo.Column>(7);
        _columnsUnits.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("i_t", new TableInfo.Column("i_t", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("leg", new TableInfo.Column("leg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("m_f_start", new TableInfo.Column("m_f_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnits.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnits = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUnits.add(new TableInfo.ForeignKey("races", "CASCADE", "NO ACTION",Arrays.asList("race_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUnits = new HashSet<TableInfo.Index>(1);
        _indicesUnits.add(new TableInfo.Index("index_units_race_id", false, Arrays.asList("race_id")));
        final TableInfo _infoUnits = new TableInfo("units", _columnsUnits, _foreignKeysUnits, _indicesUnits);
        final TableInfo _existingUnits = TableInfo.read(_db, "units");
        if (! _infoUnits.equals(_existingUnits)) {
          return new RoomOpenHelper.ValidationResult(false, "units(com.zallario.biathlon.live.vo.model.Unit).\n"
                  + " Expected:\n" + _infoUnits + "\n"
                  + " Found:\n" + _existingUnits);
        }
        // analysis has the most columns, twelve, and three expected indices.
        final HashMap<String, TableInfo.Column> _columnsAnalysis = new HashMap<String, TableInfo.Column>(12);
        _columnsAnalysis.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("unit_id", new TableInfo.Column("unit_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("athlete_id", new TableInfo.Column("athlete_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("show_position", new TableInfo.Column("show_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("s_info", new TableInfo.Column("s_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("s_spare_rounds", new TableInfo.Column("s_spare_rounds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("s_penalties", new TableInfo.Column("s_penalties", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("ss_time", new TableInfo.Column("ss_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalysis.put("rank_color", new TableInfo.Column("rank_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalysis = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAnalysis.add(new TableInfo.ForeignKey("units", "CASCADE", "NO ACTION",Arrays.asList("unit_id"), Arrays.asList("id")));
        _foreignKeysAnalysis.add(new TableInfo.ForeignKey("athletes", "CASCADE", "NO ACTION",Arrays.asList("athlete_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAnalysis = new HashSet<TableInfo.Index>(3);
        _indicesAnalysis.add(new TableInfo.Index("index_analysis_unit_id", false, Arrays.asList("unit_id")));
        _indicesAnalysis.add(new TableInfo.Index("index_analysis_athlete_id", false, Arrays.asList("athlete_id")));
        // Index columns are compared as an ordered list, so unit_id, position and priority in
        // another order would not match.
        _indicesAnalysis.add(new TableInfo.Index("analysis_get", false, Arrays.asList("unit_id", "position", "priority")));
        final TableInfo _infoAnalysis = new TableInfo("analysis", _columnsAnalysis, _foreignKeysAnalysis, _indicesAnalysis);
        final TableInfo _existingAnalysis = TableInfo.read(_db, "analysis");
        if (! _infoAnalysis.equals(_existingAnalysis)) {
          return new RoomOpenHelper.ValidationResult(false, "analysis(com.zallario.biathlon.live.vo.model.Analys).\n"
                  + " Expected:\n" + _infoAnalysis + "\n"
                  + " Found:\n" + _existingAnalysis);
        }
        // athletes_info is checked with athletes as its one parent and a single index on
        // athlete_id.
        final HashMap<String, TableInfo.Column> _columnsAthletesInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsAthletesInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletesInfo.put("athlete_id", new TableInfo.Column("athlete_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletesInfo.put("iso_code", new TableInfo.Column("iso_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletesInfo.put("info_key", new TableInfo.Column("info_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAthletesInfo.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAthletesInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAthletesInfo.add(new TableInfo.ForeignKey("athletes", "CASCADE", "NO ACTION",Arrays.asList("athlete_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAthletesInfo = new HashSet<TableInfo.Index>(1);
        _indicesAthletesInfo.add(new TableInfo.Index("index_athletes_info_athlete_id", false, Arrays.asList("athlete_id")));
        final TableInfo _infoAthletesInfo = new TableInfo("athletes_info", _columnsAthletesInfo, _foreignKeysAthletesInfo, _indicesAthletesInfo);
        final TableInfo _existingAthletesInfo = TableInfo.read(_db, "athletes_info");
        if (! _infoAthletesInfo.equals(_existingAthletesInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "athletes_info(com.zallario.biathlon.live.vo.model.AthleteInfo).\n"
                  + " Expected:\n" + _infoAthletesInfo + "\n"
                  + " Found:\n" + _existingAthletesInfo);
        }
        // str_key is a TEXT primary key, NOT NULL and at position 1, so the expected key is text
        // rather than integer.
        final HashMap<String, TableInfo.Column> _columnsIncrements = new HashMap<String, TableInfo.Column>(3);
        _columnsIncrements.put("str_key", new TableInfo.Column("str_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncrements.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncrements.put("saved_value", new TableInfo.Column("saved_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncrements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncrements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncrements = new TableInfo("increments", _columnsIncrements, _foreignKeysIncrements, _indicesIncrements);
        final TableInfo _existingIncrements = TableInfo.read(_db, "increments");
        if (! _infoIncrements.equals(_existingIncrements)) {
          return new RoomOpenHelper.ValidationResult(false, "increments(com.zallario.biathlon.live.vo.model.Increment).\n"
                  + " Expected:\n" + _infoIncrements + "\n"
                  + " Found:\n" + _existingIncrements);
        }
        // live_range has ten NOT NULL columns and no expected keys or indices; t1 to t5 are five
        // separate integer columns.
        final HashMap<String, TableInfo.Column> _columnsLiveRange = new HashMap<String, TableInfo.Column>(10);
        _columnsLiveRange.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("race_id", new TableInfo.Column("race_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("athlete_id", new TableInfo.Column("athlete_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("lane", new TableInfo.Column("lane", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("missed_shots", new TableInfo.Column("missed_shots", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("t1", new TableInfo.Column("t1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("t2", new TableInfo.Column("t2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("t3", new TableInfo.Column("t3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("t4", new TableInfo.Column("t4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveRange.put("t5", new TableInfo.Column("t5", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveRange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveRange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveRange = new TableInfo("live_range", _columnsLiveRange, _foreignKeysLiveRange, _indicesLiveRange);
        final TableInfo _existingLiveRange = TableInfo.read(_db, "live_range");
        if (! _infoLiveRange.equals(_existingLiveRange)) {
          return new RoomOpenHelper.ValidationResult(false, "live_range(com.zallario.biathlon.live.vo.model.LiveRange).\n"
                  + " Expected:\n" + _infoLiveRange + "\n"
                  + " Found:\n" + _existingLiveRange);
        }
        // config is the last table checked; key_name is its TEXT primary key and value its only
        // other column.
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsConfig.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (! _infoConfig.equals(_existingConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "config(com.zallario.biathlon.live.vo.model.config.BaseConfig).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "83f3b380b68eb60810b3621c9e9243d1", "28c0d2e917e2aa6443d243785e7f823e");
    // The helper gets the app context, the file name from the configuration and the callback
    // above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration builds the actual helper, so the SQLite
    // implementation can change without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This schema has no shadow tables and no views, so both maps are empty and the tracker
    // watches the twelve entity tables directly by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "seasons", "events", "races", "athletes", "tables", "table_rows", "units", "analysis", "athletes_info", "increments", "live_range", "config");
  }

  // Empties every table but keeps the schema and room_master_table, so the file opens afterwards
  // without a migration.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // since the deletes and VACUUM below can take time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Key checks now wait until commit, and SQLite turns this setting off again at commit or
        // rollback, so the finally block does not reset it.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parents are deleted before children. While foreign keys are on, deleting seasons cascades
      // into tables and table_rows, and deleting races cascades into units and analysis, so some
      // later DELETEs find nothing left. With keys off, each DELETE empties only its own table.
      _db.execSQL("DELETE FROM `seasons`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `races`");
      _db.execSQL("DELETE FROM `athletes`");
      _db.execSQL("DELETE FROM `tables`");
      _db.execSQL("DELETE FROM `table_rows`");
      _db.execSQL("DELETE FROM `units`");
      _db.execSQL("DELETE FROM `analysis`");
      _db.execSQL("DELETE FROM `athletes_info`");
      _db.execSQL("DELETE FROM `increments`");
      _db.execSQL("DELETE FROM `live_range`");
      _db.execSQL("DELETE FROM `config`");
      // Marked successful only after all twelve deletes. An exception skips this, endTransaction
      // then rolls back, and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction is
      // still open. Otherwise it rebuilds the file and gives back the pages freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports needing, one
  // entry for each of the twelve DAOs, so Room can check them against the converters supplied in
  // the configuration.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SeasonDao.class, SeasonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RaceDao.class, RaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AthleteDao.class, AthleteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableDao.class, TableDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TableRowDao.class, TableRowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnitDao.class, UnitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalysDao.class, AnalysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AthleteInfoDao.class, AthleteInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncrementDao.class, IncrementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveRangeDao.class, LiveRangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read returns a built DAO at once, and the second null
  // check under the lock stops two threads that both saw null from each building one. If threads A
  // and B miss together, A builds SeasonDao_Impl inside the lock, and B, entering next, finds it
  // set and returns the same object.
  @Override
  public SeasonDao getSeasonDao() {
    if (_seasonDao != null) {
      return _seasonDao;
    } else {
      synchronized(this) {
        if(_seasonDao == null) {
          _seasonDao = new SeasonDao_Impl(this);
        }
        return _seasonDao;
      }
    }
  }

  // Same pattern as getSeasonDao. The lock is the database object itself, shared by all twelve
  // getters, so first calls to different getters briefly wait on one another.
  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // RaceDao_Impl is handed this database when built, and later calls return the one cached
  // instance.
  @Override
  public RaceDao getRaceDao() {
    if (_raceDao != null) {
      return _raceDao;
    } else {
      synchronized(this) {
        if(_raceDao == null) {
          _raceDao = new RaceDao_Impl(this);
        }
        return _raceDao;
      }
    }
  }

  // Once set, _athleteDao is not reset anywhere in this class, so the same AthleteDao serves for
  // the lifetime of this database object.
  @Override
  public AthleteDao getAthleteDao() {
    if (_athleteDao != null) {
      return _athleteDao;
    } else {
      synchronized(this) {
        if(_athleteDao == null) {
          _athleteDao = new AthleteDao_Impl(this);
        }
        return _athleteDao;
      }
    }
  }

  // The return inside the lock reads the field after the check, which covers both the thread that
  // built it and one that found it already built.
  @Override
  public TableDao getTableDao() {
    if (_tableDao != null) {
      return _tableDao;
    } else {
      synchronized(this) {
        if(_tableDao == null) {
          _tableDao = new TableDao_Impl(this);
        }
        return _tableDao;
      }
    }
  }

  // TableRowDao gets the same lazy, locked creation.
  @Override
  public TableRowDao getTableRowDao() {
    if (_tableRowDao != null) {
      return _tableRowDao;
    } else {
      synchronized(this) {
        if(_tableRowDao == null) {
          _tableRowDao = new TableRowDao_Impl(this);
        }
        return _tableRowDao;
      }
    }
  }

  // UnitDao is built on first request and reused after.
  @Override
  public UnitDao getUnitDao() {
    if (_unitDao != null) {
      return _unitDao;
    } else {
      synchronized(this) {
        if(_unitDao == null) {
          _unitDao = new UnitDao_Impl(this);
        }
        return _unitDao;
      }
    }
  }

  // The AnalysDao instance is created on first use under the shared lock.
  @Override
  public AnalysDao getAnalysDao() {
    if (_analysDao != null) {
      return _analysDao;
    } else {
      synchronized(this) {
        if(_analysDao == null) {
          _analysDao = new AnalysDao_Impl(this);
        }
        return _analysDao;
      }
    }
  }

  // AthleteInfoDao follows the same double-checked steps as the getters above.
  @Override
  public AthleteInfoDao getAthleteInfoDao() {
    if (_athleteInfoDao != null) {
      return _athleteInfoDao;
    } else {
      synchronized(this) {
        if(_athleteInfoDao == null) {
          _athleteInfoDao = new AthleteInfoDao_Impl(this);
        }
        return _athleteInfoDao;
      }
    }
  }

  // IncrementDao is created once and cached in its volatile field.
  @Override
  public IncrementDao getIncrementDao() {
    if (_incrementDao != null) {
      return _incrementDao;
    } else {
      synchronized(this) {
        if(_incrementDao == null) {
          _incrementDao = new IncrementDao_Impl(this);
        }
        return _incrementDao;
      }
    }
  }

  // LiveRangeDao uses the same unlocked fast path before falling back to the lock.
  @Override
  public LiveRangeDao getLiveRangeDao() {
    if (_liveRangeDao != null) {
      return _liveRangeDao;
    } else {
      synchronized(this) {
        if(_liveRangeDao == null) {
          _liveRangeDao = new LiveRangeDao_Impl(this);
        }
        return _liveRangeDao;
      }
    }
  }

  // AppConfigDao is the last getter, and its implementation is cached like the other eleven.
  @Override
  public AppConfigDao getAppConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }
}
