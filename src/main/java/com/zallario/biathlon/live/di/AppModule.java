/*
 * Supplies the app-wide singletons: a Retrofit web service over a tuned OkHttp client, Firebase
 * analytics, the Room database with each DAO taken from it, the network service and the SKU
 * holder. Every DAO provider takes the singleton AppDatabase, so all DAOs come from one database
 * instance. The included view-model module adds its bindings to the same graph.
 */
package com.zallario.biathlon.live.di;

import android.app.Application;

import androidx.room.Room;

import com.zallario.biathlon.live.AppApplication;
import com.zallario.biathlon.live.AppExecutors;
import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.billing.AppSKU;
import com.zallario.biathlon.live.db.AppDatabase;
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
import com.zallario.biathlon.live.repository.GlobalIncrementsRepo;
import com.zallario.biathlon.live.repository.IncrementRepo;
import com.zallario.biathlon.live.util.LiveDataCallAdapterFactory;
import com.zallario.biathlon.live.util.NetworkService;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

@Module(includes = ViewModelModule.class)
class AppModule {
    @Singleton @Provides
    WebService provideWebService() {
        // With zero idle connections allowed and a one-nanosecond keep-alive, no finished
        // connection is kept for reuse, so later requests open new connections.
        ConnectionPool pool = new ConnectionPool(0, 1, TimeUnit.NANOSECONDS);
        HttpLoggingInterceptor.Logger logger = s -> Timber.tag(Config.NETWORK_TAG).d(s);
        HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor(logger);
        // Level NONE makes the interceptor log nothing, so the Timber logger above only prints if
        // this level is raised.
        httpLogger.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Reads and connects each give up after 8 seconds; retryOnConnectionFailure lets OkHttp
        // retry some connection failures quietly before an error reaches the caller.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(8, TimeUnit.SECONDS)
                .connectTimeout(8, TimeUnit.SECONDS)
                .connectionPool(pool)
                .retryOnConnectionFailure(true)
                .addInterceptor(httpLogger)
                .build();
        // The results.server system property overrides the default base URL, and Retrofit rejects
        // a base URL that does not end with a slash. The scalars converter handles only strings,
        // primitives and their boxed types, so any parsing of response bodies happens outside
        // Retrofit.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("results.server", "https://results-api.example/"))
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WebService.class);
    }

    @Singleton @Provides
    FirebaseAnalytics provideAnalytics(Application app) {
        // Passes the application context, so this singleton holds no shorter-lived context.
        return FirebaseAnalytics.getInstance(app.getApplicationContext());
    }

    @Singleton
    @Provides
    AppDatabase provideDb(Application app) {
        // Room upgrades an existing bapi.db by chaining these migrations in version order, for
        // example 1 to 2 to 3 to 4. No destructive fallback is set, so opening a file whose
        // version has no path here throws instead of wiping the data.
        return Room.databaseBuilder(app, AppDatabase.class, "bapi.db")
                .addMigrations(AppDatabase.MIGRATION_1_2)
                .addMigrations(AppDatabase.MIGRATION_2_3)
                .addMigrations(AppDatabase.MIGRATION_3_4)
                .build();
    }

    @Singleton
    @Provides
    NetworkService provideNetworkService(AppExecutors appExecutors,
                                         Application application,
                                         RaceDao raceDao,
                                         IncrementDao incrementDao,
                                         IncrementRepo incrementRepo,
                                         GlobalIncrementsRepo globalIncrementsRepo) {
        // Throws ClassCastException unless the bound Application is an AppApplication.
        AppApplication appApplication = (AppApplication) application;
        // The constructor receives incrementDao before raceDao, the reverse of this method's
        // parameter order.
        return new NetworkService(appExecutors, appApplication, incrementDao, raceDao, incrementRepo,
                globalIncrementsRepo);
    }

    @Singleton
    @Provides
    AppSKU provideAppSKU() {
        // Because of @Singleton, this AppSKU is built at most once per component.
        return new AppSKU();
    }

    /**
     * This provider and each DAO provider after it only call the database's getter. With singleton
     * scope, each DAO is fetched at most once per component.
     */
    @Singleton
    @Provides
    IncrementDao provideIncrementDao(AppDatabase db) {
        return db.getIncrementDao();
    }

    @Singleton
    @Provides
    SeasonDao provideSeasonDao(AppDatabase db) {
        return db.getSeasonDao();
    }

    @Singleton
    @Provides
    EventDao provideEventDao(AppDatabase db) {
        return db.getEventDao();
    }

    @Singleton
    @Provides
    RaceDao provideRaceDao(AppDatabase db) {
        return db.getRaceDao();
    }

    @Singleton
    @Provides
    AthleteDao provideAthleteDao(AppDatabase db) {
        return db.getAthleteDao();
    }

    @Singleton
    @Provides
    AthleteInfoDao provideAthleteInfoDao(AppDatabase db) {
        return db.getAthleteInfoDao();
    }

    @Singleton
    @Provides
    UnitDao provideUnitDao(AppDatabase db){
        return db.getUnitDao();
    }

    @Singleton
    @Provides
    AnalysDao provideAnalysDao(AppDatabase db){
        return db.getAnalysDao();
    }

    @Singleton
    @Provides
    LiveRangeDao provideLiveRangeDao(AppDatabase db){
        return db.getLiveRangeDao();
    }

    @Singleton
    @Provides
    AppConfigDao provideAppConfigDao(AppDatabase db){
        return db.getAppConfigDao();
    }

    @Singleton
    @Provides
    TableDao provideTableDao(AppDatabase db){
        return db.getTableDao();
    }

    @Singleton
    @Provides
    TableRowDao provideTableRowDao(AppDatabase db){
        return db.getTableRowDao();
    }
}
