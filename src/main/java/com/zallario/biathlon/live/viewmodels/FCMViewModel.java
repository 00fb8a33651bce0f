/*
 * Registers the device's push token with the server, then keeps the server's copy of the per-cup
 * push settings in step. saveToken sends the FCMToken value when it differs from FCMTokenSaved. On
 * a JUST_ADDED reply it records the token and moves on to savePushConfig, which sends the settings
 * only when their JSON differs from the copy last confirmed. Shared preferences hold all state
 * between calls.
 */
package com.zallario.biathlon.live.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.api.WebService;
import com.zallario.biathlon.live.ui.MainActivity;
import com.zallario.biathlon.live.util.screen.Screen;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FCMViewModel extends ViewModel {
    private final WebService webService;

    @Inject
    public FCMViewModel(WebService webService) {
        Timber.d("@FCMViewModel constructor");
        this.webService = webService;
    }

    public void saveToken(Context context, SharedPreferences sharedPreferences) {
        String token = sharedPreferences.getString("FCMToken", "");
        String savedToken = sharedPreferences.getString("FCMTokenSaved", "");
        if (!token.isEmpty() && token.compareTo(savedToken) != 0) {
            webService.saveToken(token, Screen.getInstance().getDensity(), Config.getCurrentLocale()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String body = response.body();
                    // Only a JUST_ADDED body counts; any other reply stores nothing, so the next
                    // saveToken sends the token again. Clearing the topic config makes
                    // savePushConfig resend the settings for the new token.
                    if (body != null && !body.isEmpty() && "JUST_ADDED".compareTo(body) == 0) {
                        sharedPreferences.edit()
                                .putString("FCMTokenSaved", token)
                                .putString("FCM_PUSH_TOPIC_CONFIG", "")
                                .apply();
                        savePushConfig(context, sharedPreferences);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call clears both keys, so the token and the settings are sent again
                    // on a later run.
                    sharedPreferences.edit()
                            .putString("FCMTokenSaved", "")
                            .putString("FCM_PUSH_TOPIC_CONFIG", "")
                            .apply();
                }
            });
        } else {
            // Reached when the token is empty or already registered; savePushConfig itself returns
            // when no token has been saved.
            savePushConfig(context, sharedPreferences);
        }
    }

    private void savePushConfig(Context context, SharedPreferences sharedPreferences) {
        String token = sharedPreferences.getString("FCMTokenSaved", "");
        if (!token.isEmpty()) {
            // Each cup flag becomes 1 or 0, e.g. WC on and IBU off gives push_wc 1 and push_ibu 0.
            JSONObject push_config = new JSONObject();
            try {
                push_config.put("push_wc", (Config.isPushEnabledForCup(context, MainActivity.STATE_WC)) ? 1 : 0);
                push_config.put("push_ibu", (Config.isPushEnabledForCup(context, MainActivity.STATE_IBU)) ? 1 : 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String json = push_config.toString();
            // The server is called only when this JSON differs from the last one confirmed, so
            // unchanged settings cost no request.
            if (sharedPreferences.getString("FCM_PUSH_TOPIC_CONFIG", "").compareTo(json) != 0) {
                // Every Java platform must support UTF-8, so the empty array is only a fallback.
                byte[] data = new byte[0];
                try {
                    data = json.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String encodedConfig = Base64.encodeToString(data, Base64.DEFAULT);

                // The settings go out Base64-encoded along with the saved token, the screen
                // density (0 until Screen has measured) and the current locale.
                webService.saveTokenConfig("saveConfig", encodedConfig, token, Screen.getInstance().getDensity(), Config.getCurrentLocale()).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        String body = response.body();
                        // The JSON is stored only on a SUCCESS reply; a failure stores an empty
                        // string, so the next call sends the settings again.
                        if (body != null && !body.isEmpty() && "SUCCESS".compareTo(body) == 0) {
                            sharedPreferences.edit().putString("FCM_PUSH_TOPIC_CONFIG", json).apply();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        sharedPreferences.edit().putString("FCM_PUSH_TOPIC_CONFIG", "").apply();
                    }
                });
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
