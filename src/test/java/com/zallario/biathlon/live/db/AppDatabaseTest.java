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
import com.zallario.biathlon.live.vo.model.Event;
import com.zallario.biathlon.live.vo.model.Increment;
import com.zallario.biathlon.live.vo.model.Race;
import com.zallario.biathlon.live.vo.model.config.BaseConfig;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;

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
 * The queries the screens and the poller read, each on rows stored the way the repositories store
 * them: the stored rows diffed against the fetched ones, then checkLists.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void open() {
        // LiveData computes and delivers on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static <T> void save(BaseDao<T> dao, List<T> stored, List<T> fetched) {
        dao.checkLists(Functions.getToInsertList(stored, fetched),
                Functions.getToUpdateList(stored, fetched), Functions.getToDeleteList(stored, fetched));
    }

    private static <T> T value(LiveData<T> data) {
        data.observeForever(x -> { });
        return data.getValue();
    }

    private static <T, R> List<R> map(List<T> rows, Function<T, R> field) {
        return rows.stream().map(field).collect(Collectors.toList());
    }

    private static Event event(int id, int cup, int season, String name) {
        Event e = new Event();
        e.id = id; e.cup_id = cup; e.season_id = season; e.name = name;
        e.start_date = new BaseDate(1000); e.end_date = new BaseDate(2000);
        return e;
    }

    private static Race race(int id, int event, long start) {
        Race r = new Race();
        r.id = id; r.event_id = event; r.start_date = new BaseDate(start);
        return r;
    }

    private static Increment inc(String name, int value) {
        Increment i = new Increment();
        i.name = name; i.value = value;
        return i;
    }

    @Test
    public void eventsOfCupAndSeasonFollowTheFetchedList() {
        save(db.getEventDao(), db.getEventDao().getEvents(), Arrays.asList(
                event(1, 1, 2, "a"), event(2, 1, 2, "b"), event(3, 2, 2, "c"), event(4, 1, 1, "d")));
        LiveData<List<Event>> live = db.getEventDao().getLiveEventsByCupIdAndSeasonId(1, 2);
        assertEquals(Arrays.asList(1, 2), map(value(live), e -> e.id));

        // A later fetch renames 1, drops 2 and adds 5: the observed list follows.
        save(db.getEventDao(), db.getEventDao().getEvents(), Arrays.asList(
                event(1, 1, 2, "a2"), event(3, 2, 2, "c"), event(4, 1, 1, "d"), event(5, 1, 2, "e")));
        List<Event> events = live.getValue();
        assertEquals(Arrays.asList(1, 5), map(events, e -> e.id));
        assertEquals("a2", events.get(0).name);
        assertEquals(2000, db.getEventDao().getEventById(1).end_date.getTime());
    }

    @Test
    public void racesOfAnEventByStart() {
        save(db.getRaceDao(), db.getRaceDao().getRaces(), Arrays.asList(
                race(100, 10, 2000), race(101, 10, 1000), race(102, 11, 500)));
        assertEquals(Arrays.asList(101, 100), map(value(db.getRaceDao().getRaces(10)), r -> r.id));
    }

    @Test
    public void incrementsLeaveOutOtherRacesAnalysisAndTablesUnlessAsked() {
        save(db.getIncrementDao(), db.getIncrementDao().getIncrements(), Arrays.asList(inc("global", 9),
                inc("tables", 1), inc("analysis_100", 2), inc("analysis_101", 3), inc("table_20", 4)));
        List<String> additional = Collections.singletonList("analysis_100");
        assertEquals(Arrays.asList("global", "tables", "analysis_100"),
                map(value(db.getIncrementDao().getLiveIncrementsAndAdditional(additional)), i -> i.name));
        assertEquals(Arrays.asList("global", "tables", "analysis_100", "table_20"),
                map(value(db.getIncrementDao().getLiveIncrementsWithTablesAndAdditional(additional)), i -> i.name));
    }

    @Test
    public void storedConfigReadsAsStringAndInt() {
        BaseConfig url = new BaseConfig();
        url.key_name = "RATE_URL"; url.value = "market://app";
        BaseConfig season = new BaseConfig();
        season.key_name = "CURRENT_SEASON"; season.value = "2";
        save(db.getAppConfigDao(), db.getAppConfigDao().getAppConfig(), Arrays.asList(url, season));
        // The repository then stores the new counter with its saved_value.
        db.getIncrementDao().insert(inc("config", 1));
        Increment config = inc("config", 7);
        config.saved_value = 7;
        db.getIncrementDao().update(config);

        assertEquals("market://app", value(db.getAppConfigDao().getStringConfig("RATE_URL")).getValue());
        assertEquals(Integer.valueOf(2), value(db.getAppConfigDao().getIntConfig("CURRENT_SEASON")).getValue());
        assertEquals(7, db.getIncrementDao().getIncrement("config").saved_value);
    }

    @Test
    public void aVersionOneFileMigratesToFour() {
        Context context = RuntimeEnvironment.getApplication();
        // A version 1 file: today's schema without what the migrations add, plus the two tables
        // that 2 to 3 drops.
        AppDatabase fresh = Room.databaseBuilder(context, AppDatabase.class, "v1.db").allowMainThreadQueries().build();
        fresh.getIncrementDao().insert(inc("athletes_info", 5));
        SupportSQLiteDatabase file = fresh.getOpenHelper().getWritableDatabase();
        for (String table : new String[]{"analysis", "units", "athletes_info", "table_rows", "tables"}) {
            file.execSQL("DROP TABLE " + table);
        }
        file.execSQL("CREATE TABLE start_list (id INTEGER NOT NULL, PRIMARY KEY(id))");
        file.execSQL("CREATE TABLE intermediates (id TEXT NOT NULL, PRIMARY KEY(id))");
        file.setVersion(1);
        fresh.close();

        AppDatabase migrated = Room.databaseBuilder(context, AppDatabase.class, "v1.db")
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .addMigrations(AppDatabase.MIGRATION_2_3)
                .addMigrations(AppDatabase.MIGRATION_3_4)
                .allowMainThreadQueries().build();
        Increment info = migrated.getIncrementDao().getIncrement("athletes_info");
        assertEquals(1, info.value);
        assertEquals(0, info.saved_value);
        assertEquals(0, migrated.getAthleteInfoDao().getAthletesInfo().size());
        migrated.close();
    }
}
