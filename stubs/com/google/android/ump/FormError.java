/*
 * Stand-in for com.google.android.ump.FormError of Google's User Messaging Platform
 * (user-messaging-platform), which no registry serves. Why a consent request or form failed.
 */
package com.google.android.ump;

public class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
