/*
 * Checks the increment DAO's live queries and the schema migrations against Room databases. Each
 * test gets a fresh in-memory database from open. Before that database is built, the arch executor
 * delegate is swapped for one that runs everything inline on the calling thread, so LiveData
 * queries finish before getValue is read; close undoes both. The migration test instead builds a
 * named file on disk, reshapes it into the version 1 layout and reopens it with the three
 * migration steps.
 */
package com.zallario.biathlon.live.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zallario.biathlon.live.db.dao.BaseDao;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.model.Increment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The increments the poller reads, on rows stored the way the repositories store them (the stored
 * rows diffed against the fetched ones, then checkLists), and the migrations of an old file.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Replaced before every test by open and closed by close, so no rows carry over between tests.
     */
    private AppDatabase db;

    /**
     * The delegate must be set before any LiveData is observed. Reporting every thread as the main
     * thread satisfies LiveData's main-thread check in observeForever, and running disk work
     * inline makes Room's query complete inside that call.
     */
    @Before
    public void open() {
        // LiveData computes and delivers on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Because the delegate reports every thread as the main thread, Room's guard against
        // main-thread queries would trip without allowMainThreadQueries.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
        // A null delegate puts back the library's default executor, so the inline one does not
        // reach other tests run in the same process.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Functions builds the insert, update and delete lists from the two snapshots, and the DAO
     * then applies all three in one checkLists call.
     */
    private static <T> void save(BaseDao<T> dao, List<T> stored, List<T> fetched) {
        dao.checkLists(Functions.getToInsertList(stored, fetched),
                Functions.getToUpdateList(stored, fetched), Functions.getToDeleteList(stored, fetched));
    }

    /**
     * Observing with a no-op observer makes the LiveData active, which is what starts Room's
     * query; with the inline executor the result is already set when getValue runs.
     */
    private static <T> T value(LiveData<T> data) {
        data.observeForever(x -> { });
        return data.getValue();
    }

    private static <T, R> List<R> map(List<T> rows, Function<T, R> field) {
        return rows.stream().map(field).collect(Collectors.toList());
    }

    private static Increment inc(String name, int value) {
        Increment i = new Increment();
        i.name = name; i.value = value;
        return i;
    }

    @Test
    public void incrementsLeaveOutOtherRacesAnalysisAndTablesUnlessAsked() {
        // The stored side is read from the table before anything is written, so it is an empty
        // list here.
        save(db.getIncrementDao(), db.getIncrementDao().getIncrements(), Arrays.asList(inc("global", 9),
                inc("tables", 1), inc("analysis_100", 2), inc("analysis_101", 3), inc("table_20", 4)));
        List<String> additional = Collections.singletonList("analysis_100");
        // Asking for analysis_100 adds only that analysis row: analysis_101 and table_20 stay out
        // of the first query. The second query adds the table_ row but still not analysis_101. The
        // assert also fixes the order the rows come back in.
        assertEquals(Arrays.asList("global", "tables", "analysis_100"),
                map(value(db.getIncrementDao().getLiveIncrementsAndAdditional(additional)), i -> i.name));
        assertEquals(Arrays.asList("global", "tables", "analysis_100", "table_20"),
                map(value(db.getIncrementDao().getLiveIncrementsWithTablesAndAdditional(additional)), i -> i.name));
    }

    @Test
    public void aVersionOneFileMigratesToFour() {
        Context context = RuntimeEnvironment.getApplication();
        // A version 1 file: today's schema without what the migrations add, plus the two tables
        // that 2 to 3 drops.
        AppDatabase fresh = Room.databaseBuilder(context, AppDatabase.class, "v1.db").allowMainThreadQueries().build();
        // Inserted with value 5 before the file is reshaped, so the asserts below show the
        // migrations rewrote this row to value 1 and saved_value 0.
        fresh.getIncrementDao().insert(inc("athletes_info", 5));
        SupportSQLiteDatabase file = fresh.getOpenHelper().getWritableDatabase();
        for (String table : new String[]{"analysis", "units", "athletes_info", "table_rows", "tables"}) {
            file.execSQL("DROP TABLE " + table);
        }
        file.execSQL("CREATE TABLE start_list (id INTEGER NOT NULL, PRIMARY KEY(id))");
        file.execSQL("CREATE TABLE intermediates (id TEXT NOT NULL, PRIMARY KEY(id))");
        // setVersion writes SQLite's user_version, which Room reads on the next open to choose the
        // migrations to run; it is written through this handle before the handle is closed.
        file.setVersion(1);
        fresh.close();

        // Room chains the registered steps 1 to 2, 2 to 3 and 3 to 4 when it opens the file. A gap
        // in this chain would stop the database from opening at its current version.
        AppDatabase migrated = Room.databaseBuilder(context, AppDatabase.class, "v1.db")
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .addMigrations(AppDatabase.MIGRATION_2_3)
                .addMigrations(AppDatabase.MIGRATION_3_4)
                .allowMainThreadQueries().build();
        Increment info = migrated.getIncrementDao().getIncrement("athletes_info");
        assertEquals(1, info.value);
        assertEquals(0, info.saved_value);
        // The athletes info table that the migrations create again starts out empty.
        assertEquals(0, migrated.getAthleteInfoDao().getAthletesInfo().size());
        migrated.close();
    }
}
