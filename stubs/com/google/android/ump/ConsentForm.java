/*
 * Stand-in for com.google.android.ump.ConsentForm of Google's User Messaging Platform
 * (user-messaging-platform), which no registry serves. No form is ever available here, so none
 * is made.
 */
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.Nullable;

public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
