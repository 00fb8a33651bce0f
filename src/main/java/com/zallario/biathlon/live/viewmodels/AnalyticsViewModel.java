/*
 * View model injected with a FirebaseAnalytics instance; logEvent passes an event name and its
 * Bundle of parameters straight through to it, and construction and clearing are only logged
 * through Timber.
 */
package com.zallario.biathlon.live.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

import timber.log.Timber;

public class AnalyticsViewModel extends ViewModel {
    private final FirebaseAnalytics firebaseAnalytics;

    @Inject
    public AnalyticsViewModel(FirebaseAnalytics firebaseAnalytics) {
        Timber.d("@AnalyticsViewModel constructor");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void logEvent(String event_name,Bundle params){
        firebaseAnalytics.logEvent(event_name,params);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
