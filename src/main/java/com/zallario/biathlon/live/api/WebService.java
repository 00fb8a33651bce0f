/*
 * Declares the Retrofit endpoints of the live-results server. Each GET reads one JSON file under
 * /api/{api_version}/ and returns the raw body as LiveData<String>, leaving parsing to the caller;
 * ApiResponse takes such a string. Because every path starts with a slash, Retrofit resolves it
 * against the host root rather than any base-URL path. The two POSTs send form-encoded push-token
 * data to token_handler.php and return a Call<String>, which does nothing until it is executed or
 * enqueued.
 */
package com.zallario.biathlon.live.api;

import androidx.lifecycle.LiveData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * REST API access point
 */
public interface WebService {

    @GET("/api/{api_version}/config.json")
    LiveData<String> getConfig(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/units.json")
    LiveData<String> getUnits(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/athletes.json")
    LiveData<String> getAthletes(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/athletes_info.json")
    LiveData<String> getAthletesInfo(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/increments.json")
    LiveData<String> getGlobalIncrements(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/live_range.json")
    LiveData<String> getLiveRange(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/seasons.json")
    LiveData<String> getSeasons(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/races.json")
    LiveData<String> getRaces(@Path("api_version") int apiVersion);

    @GET("/api/{api_version}/events.json")
    LiveData<String> getEvents(@Path("api_version") int apiVersion);

    /**
     * Both path parts fill a single file name, so apiVersion 2 and raceId 15 request
     * /api/2/analysis_15.json.
     */
    @GET("/api/{api_version}/analysis_{race_id}.json")
    LiveData<String> getAnalysisByRace(@Path("api_version") int apiVersion,
                                       @Path("race_id") int raceId);

    @GET("/api/{api_version}/tables.json")
    LiveData<String> getTables(@Path("api_version") int apiVersion);

    /**
     * Same scheme as the analysis call: apiVersion 2 and tableId 7 give /api/2/table_7.json.
     */
    @GET("/api/{api_version}/table_{table_id}.json")
    LiveData<String> getTableRows(@Path("api_version") int apiVersion,
                       @Path("table_id") int tableId);

    /**
     * Sends push_token, density and lang as form fields, together with the fixed User-Agent
     * header.
     */
    @Headers("User-Agent: bapi User-Agent")
    @FormUrlEncoded
    @POST("/token_handler.php")
    Call<String> saveToken(@Field("push_token")String token, @Field("density")float density, @Field("lang") String lang);

    /**
     * Same endpoint and header as saveToken, with action and config fields added in front of the
     * token data.
     */
    @Headers("User-Agent: bapi User-Agent")
    @FormUrlEncoded
    @POST("/token_handler.php")
    Call<String> saveTokenConfig(@Field("action") String action, @Field("config") String config, @Field("push_token")String token, @Field("density")float density, @Field("lang") String lang);


}
