/*
 * Stand-in for com.google.android.play.core.review.ReviewManager of the Play Core library
 * (com.google.android.play:core), which no registry serves. Starts the in-app review.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {

    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
