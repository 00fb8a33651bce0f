/*
 * Stand-in for com.google.android.play.core.review.ReviewManagerFactory of the Play Core library
 * (com.google.android.play:core), which no registry serves. There is no Play Store here: a review
 * request completes with a ReviewInfo, and the review flow completes without showing anything.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new LocalReviewManager();
    }

    private static final class LocalReviewManager implements ReviewManager {

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return new CompletedTask<>(new ReviewInfo() {
            });
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            return new CompletedTask<>(null);
        }
    }

    /** A task that has completed successfully with its result. */
    private static final class CompletedTask<ResultT> extends Task<ResultT> {

        private final ResultT result;

        CompletedTask(ResultT result) {
            this.result = result;
        }

        @Override
        public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public boolean isSuccessful() {
            return true;
        }

        @Override
        public ResultT getResult() {
            return result;
        }
    }
}
