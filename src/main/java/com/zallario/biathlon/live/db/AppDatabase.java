/*
 * Defines the app's Room database as an abstract class. Its getters hand out one DAO per group of
 * tables, and three Migration constants carry an on-disk schema from version 1 to version 4 by
 * running raw SQL on the open SupportSQLiteDatabase. Each migration starts from the schema the
 * previous one left, so a version-1 database must pass through 1→2, 2→3 and 3→4 in that order. The
 * tables, columns and indexes each one builds have to match what the entity classes declare, or
 * Room rejects the migrated schema when it validates it.
 */
package com.zallario.biathlon.live.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallario.biathlon.live.db.dao.AnalysDao;
import com.zallario.biathlon.live.db.dao.AthleteDao;
import com.zallario.biathlon.live.db.dao.AthleteInfoDao;
import com.zallario.biathlon.live.db.dao.EventDao;
import com.zallario.biathlon.live.db.dao.IncrementDao;
import com.zallario.biathlon.live.db.dao.LiveRangeDao;
import com.zallario.biathlon.live.db.dao.RaceDao;
import com.zallario.biathlon.live.db.dao.SeasonDao;
import com.zallario.biathlon.live.db.dao.TableDao;
import com.zallario.biathlon.live.db.dao.TableRowDao;
import com.zallario.biathlon.live.db.dao.UnitDao;
import com.zallario.biathlon.live.db.dao.config.AppConfigDao;

import timber.log.Timber;

abstract public class AppDatabase extends RoomDatabase {

    /**
     * The getters take no arguments and are the only access to the data this class exposes.
     * AnalysDao, for example, reads the analysis rows created in the 2→3 step.
     */
    abstract public SeasonDao getSeasonDao();
    abstract public EventDao getEventDao();
    abstract public RaceDao getRaceDao();
    abstract public AthleteDao getAthleteDao();

    abstract public TableDao getTableDao();
    abstract public TableRowDao getTableRowDao();

    abstract public UnitDao getUnitDao();
    abstract public AnalysDao getAnalysDao();

    abstract public AthleteInfoDao getAthleteInfoDao();

    abstract public IncrementDao getIncrementDao();
    abstract public LiveRangeDao getLiveRangeDao();

    abstract public AppConfigDao getAppConfigDao();


    /**
     * Adds the standings tables. A table belongs to a season, and a table row belongs to both a
     * table and an athlete. Every foreign key cascades on delete, so deleting a season removes its
     * tables and, through them, their rows.
     */
    static public final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //---------------------------------------------------------------------- tables.
            String createTables = "CREATE TABLE tables (" +
                    "id INTEGER NOT NULL, " +
                    "season_id INTEGER NOT NULL, " +
                    "cup_id INTEGER NOT NULL, " +
                    "gender_id INTEGER NOT NULL, " +
                    "discipline_id INTEGER NOT NULL, " +
                    "name TEXT, priority INTEGER NOT NULL, PRIMARY KEY(id), " +
                    "FOREIGN KEY (season_id) REFERENCES seasons(id) ON UPDATE NO ACTION ON DELETE CASCADE" +
                    ")";
            database.execSQL(createTables);
            // Indexes the child key column so that cascade deletes and lookups by season_id need
            // not scan the whole tables table.
            database.execSQL("CREATE INDEX index_tables_season_id ON tables (season_id)");

            //------------------------------------------------------------------- table rows.
            String createTableRows = "CREATE TABLE table_rows (" +
                    "id INTEGER NOT NULL, " +
                    "table_id INTEGER NOT NULL, " +
                    "athlete_id INTEGER NOT NULL, " +
                    "rank INTEGER NOT NULL, " +
                    "score INTEGER NOT NULL, " +
                    "PRIMARY KEY(id), " +
                        "FOREIGN KEY (table_id) REFERENCES tables(id) ON UPDATE NO ACTION ON DELETE CASCADE, " +
                        "FOREIGN KEY (athlete_id) REFERENCES athletes(id) ON UPDATE NO ACTION ON DELETE CASCADE" +
                    ")";
            database.execSQL(createTableRows);
            database.execSQL("CREATE INDEX index_table_rows_athlete_id ON table_rows (athlete_id)");
            database.execSQL("CREATE INDEX index_table_rows_table_id ON table_rows (table_id)");
        }
    };

    /**
     * Removes start_list and intermediates and extends the standings with new columns. It also
     * creates units, each tied to a race, and analysis rows, each tied to a unit and an athlete.
     */
    static public final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //---------------------------------------------------------------------- cleaning database.
            database.execSQL("DROP TABLE start_list");
            database.execSQL("DROP TABLE intermediates");

            //---------------------------------------------------------------------- update tables & table_rows.
            database.execSQL("ALTER TABLE `tables` ADD COLUMN `race_count` INTEGER NOT NULL DEFAULT 0;");
            database.execSQL("ALTER TABLE `tables` ADD COLUMN `as_of_date` INTEGER DEFAULT 0;");
            database.execSQL("ALTER TABLE `table_rows` ADD COLUMN `rnk_diff` INTEGER NOT NULL DEFAULT 0;");

            //---------------------------------------------------------------------- create units & analys.
            String createUnits = "CREATE TABLE units (" +
                    "id INTEGER NOT NULL, " +
                    "race_id INTEGER NOT NULL, " +
                    "i_t TEXT, " +
                    "name TEXT, " +
                    "leg INTEGER NOT NULL, " +
                    "m_f_start INTEGER NOT NULL, " +
                    "priority INTEGER NOT NULL, " +
                    "PRIMARY KEY(id), " +
                        "FOREIGN KEY (race_id) REFERENCES races(id) ON UPDATE NO ACTION ON DELETE CASCADE" +
                    ")";
            // Together with the analysis foreign key below, this forms a chain: deleting a race
            // deletes its units, and each deleted unit deletes its analysis rows.
            database.execSQL(createUnits);
            database.execSQL("CREATE INDEX index_units_race_id ON units (race_id)");

            String createAnalysis = "CREATE TABLE analysis (" +
                    "id INTEGER NOT NULL, " +
                    "unit_id INTEGER NOT NULL, " +
                    "athlete_id INTEGER NOT NULL, " +
                    "position INTEGER NOT NULL, " +
                    "show_position INTEGER NOT NULL, " +
                    "priority INTEGER NOT NULL, " +
                    "s_info TEXT, " +
                    "s_spare_rounds INTEGER NOT NULL, " +
                    "s_penalties INTEGER NOT NULL, " +
                    "result TEXT, " +
                    "ss_time INTEGER NOT NULL, " +
                    "rank_color TEXT, " +
                    "PRIMARY KEY(id), " +
                        "FOREIGN KEY (unit_id) REFERENCES units(id) ON UPDATE NO ACTION ON DELETE CASCADE, " +
                        "FOREIGN KEY (athlete_id) REFERENCES athletes(id) ON UPDATE NO ACTION ON DELETE CASCADE" +
                    ")";
            database.execSQL(createAnalysis);
            database.execSQL("CREATE INDEX index_analysis_unit_id ON analysis (unit_id)");
            database.execSQL("CREATE INDEX index_analysis_athlete_id ON analysis (athlete_id)");
            // The composite index leads with unit_id, so it serves lookups by unit alone. Within
            // one unit it can also return rows already ordered by position and then priority.
            database.execSQL("CREATE INDEX analysis_get ON analysis (unit_id, position, priority)");

            Timber.d("MIGRATION 2_3 CALLED");
        }
    };

    /**
     * Creates athletes_info with IF NOT EXISTS and backtick-quoted names, then resets that table's
     * entry in increments.
     */
    static public final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //---------------------------------------------------------------------- athletes_info table.
            String createAthletesInfo = "CREATE TABLE IF NOT EXISTS `athletes_info` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`athlete_id` INTEGER NOT NULL, " +
                    "`iso_code` TEXT, " +
                    "`info_key` INTEGER NOT NULL, " +
                    "`info` TEXT, " +
                    "PRIMARY KEY(`id`), " +
                    "FOREIGN KEY(`athlete_id`) REFERENCES `athletes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
            database.execSQL(createAthletesInfo);
            database.execSQL("CREATE  INDEX `index_athletes_info_athlete_id` ON `athletes_info` (`athlete_id`)");

            // ---------------------------------------------------------------------- increment athletes_info -> reset
            database.execSQL("UPDATE `increments` SET `value` = 1, `saved_value` = 0 WHERE `str_key`='athletes_info'");

            Timber.d("MIGRATION 3_4 CALLED");
        }
    };
}
