/*
 * Runs SeasonsRepo.load against a MockWebServer through the web service that the app's module
 * factory builds, with a fresh in-memory database per test. setUp starts the server and points the
 * results.server system property at it only while the service is built, then restores the
 * property. load observes the repository's LiveData and returns its first settled resource. The
 * test feeds one failing response per load and checks that neither the seasons table nor the
 * increment's saved value changes.
 */
package com.zallario.biathlon.live.repository;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.AppHarness;
import com.zallario.biathlon.live.db.AppDatabase;
import com.zallario.biathlon.live.di.AppModule_ProvideWebServiceFactory;
import com.zallario.biathlon.live.di.AppModule_Proxy;
import com.zallario.biathlon.live.vo.Resource;
import com.zallario.biathlon.live.vo.Status;
import com.zallario.biathlon.live.vo.model.Increment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import resultsserver.ResultsServer;

/** A repository's failed load through the app's own web service, against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBoundResourceTest {
    private final MockWebServer web = new MockWebServer();
    private AppDatabase db;
    private SeasonsRepo repo;

    @Before
    public void setUp() throws IOException {
        web.start();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
        // the app's web service, built by its module for the address the property gives
        String address = System.getProperty("results.server");
        System.setProperty("results.server", web.url("/").toString());
        repo = new SeasonsRepo(new AppExecutors(), db.getIncrementDao(), db.getSeasonDao(),
                AppModule_ProvideWebServiceFactory.provideWebService(AppModule_Proxy.newInstance()));
        // compute restores the old value. When the property was unset the function returns null,
        // and Map.compute then removes the key, leaving it unset again.
        System.getProperties().compute("results.server", (key, value) -> address);
    }

    @After
    public void tearDown() throws IOException {
        db.close();
        web.shutdown();
    }

    /**
     * Records every emitted resource, waits until the newest one is no longer LOADING, then
     * returns it; a load passing through several states yields only its final one.
     */
    private Resource<Boolean> load(Increment increment) {
        LiveData<Resource<Boolean>> load = repo.load(increment);
        List<Resource<Boolean>> seen = new ArrayList<>();
        load.observeForever(seen::add);
        AppHarness.waitFor("the load", () -> seen.get(seen.size() - 1).status != Status.LOADING);
        return seen.get(seen.size() - 1);
    }

    @Test
    public void anHttpErrorOrABadBodyReportsAnErrorAndSavesNothing() throws Exception {
        Increment seasons = new Increment();
        seasons.name = "seasons";
        seasons.value = 4;
        db.getIncrementDao().insert(seasons);
        String body = "{\"cache_inc\":4,\"data\":[{\"id\":3,\"name\":\"2026/2027\"}]}";

        // First case: an encoded body under status 500. Second case: status 200 with the same JSON
        // sent without ResultsServer.encode; both must end in the same error.
        web.enqueue(new MockResponse().setResponseCode(500).setBody(ResultsServer.encode(body)));
        assertEquals(Resource.error("Fetch failed", false), load(seasons));
        web.enqueue(new MockResponse().setBody(body));
        assertEquals(Resource.error("Fetch failed", false), load(seasons));
        // Neither failure writes: the seasons table stays empty and saved_value keeps the int
        // default 0 it was inserted with.
        assertEquals(0, db.getSeasonDao().getSeasons().size());
        assertEquals(0, db.getIncrementDao().getIncrement("seasons").saved_value);
    }
}
