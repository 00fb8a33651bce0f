/*
 * Wraps a raw response string and parses it with Gson into a BaseData<T> envelope. A null or empty
 * body counts as failure, and getBody returns null both then and when parsing throws.
 */
package com.zallario.biathlon.live.api;

import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.vo.network.BaseData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import timber.log.Timber;

public class ApiResponse {

    private String body;

    public ApiResponse(String response) {
        body = response;
    }

    //body parsers
    public <T> BaseData<T> getBody(final Class<T> dataClass ){
        // Returning early skips decoding entirely, so callers must null-check the result.
        if (!isSuccessful()) return null;


        String json = Functions.decodeResponse(body);
        Gson gson = new GsonBuilder().create();
        try {
            return gson.fromJson(json, Functions.getType(BaseData.class, dataClass));
        } catch (Exception e) {
            // Parse errors are only logged through Timber and fall through to the null return
            // below.
            Timber.e(e);
        }

        return null;
    }



    //other functions

    public boolean isSuccessful() {
        return body != null && !body.isEmpty();
    }
}
