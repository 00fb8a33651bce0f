/*
 * Common base for the app's activities. In onCreate it locks portrait orientation unless split
 * view is on, measures the screen, and builds the FCM, analytics and config view models from the
 * injected factory. It also keeps Config's update interval in step with remote config, and asks
 * for notification permission on Android 13 and later. The FCM token is saved on each resume and
 * each refresh. The class also exposes the Dagger fragment injector. viewModelFactory must be
 * injected before this onCreate runs.
 */
package com.zallario.biathlon.live.ui;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zallario.biathlon.live.Config;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.screen.Screen;
import com.zallario.biathlon.live.viewmodels.AnalyticsViewModel;
import com.zallario.biathlon.live.viewmodels.ConfigViewModel;
import com.zallario.biathlon.live.viewmodels.FCMViewModel;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Subclasses can override onRefreshCall, and they reach the view models through the protected
 * fields.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @Inject
    protected ViewModelProvider.Factory viewModelFactory;

    protected FCMViewModel fcmViewModel;
    protected AnalyticsViewModel analyticsViewModel;
    protected ConfigViewModel configViewModel;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is forced only outside split view, so split-view layouts can still rotate.
        if (!isSplitView())
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Screen.getInstance().calculate(this, true);

        // The provider is scoped to this activity, so the view models last as long as it does,
        // including across configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);

        fcmViewModel = provider.get(FCMViewModel.class);
        analyticsViewModel = provider.get(AnalyticsViewModel.class);


        configViewModel = provider.get(ConfigViewModel.class);

        // The remote value is in seconds, and Config stores milliseconds.
        configViewModel.getIntConfig("UPDATE_TIME").observe(this, config -> {
            // The default is the current interval converted to seconds by integer division. For
            // example, 30000 ms becomes 30, and 1500 ms would be cut down to 1.
            int defaultTime = (int) (Config.getUpdateTime() / 1000);

            int sec = Functions.getValueFromConfig(config, defaultTime);
            // A config value of 60 is stored as 60000 ms.
            Config.setUpdateTime(sec * 1000);
        });

        askNotificationPermission();
    }

    /**
     * The launcher is registered as a field initializer, so it exists before the activity is
     * started, which the result API requires. The grant result is ignored.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), b -> {});


    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
                Timber.d("Notifications are allowed");
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // When a rationale should be shown, the code only logs and does not request the
                // permission.
                Timber.d("Notifications shouldShowRequestPermissionRationale");
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS);
                Timber.d("Notifications requestPermissionLauncher.launch");
            }
        }
    }

    public boolean isSplitView() {
        return Config.isSplitView(this);
    }


    public void logEvent(String key, Bundle bundle) {
        analyticsViewModel.logEvent(key, bundle);
    }

    protected void onRefreshCall() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        fcmViewModel.saveToken(this, sharedPref);

        Timber.i("@onRefreshCall");
        // The log says only whether a token is stored, never the token itself.
        Timber.i("@token is " + (sharedPref.getString("FCMToken", "").isEmpty() ? "empty" : "set"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The FCM token is saved again on every resume, not only on refresh.
        fcmViewModel.saveToken(this, sharedPref);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    public void setAppTitle(String text) {
        ActionBar bar = getSupportActionBar();

        // getSupportActionBar returns null when the theme has no action bar. In that case the
        // title is not set.
        if (bar != null)
            bar.setTitle(text);
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments hosted here get their injections from this injector.
        return dispatchingAndroidInjector;
    }
}
