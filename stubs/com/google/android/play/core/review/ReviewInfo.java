/*
 * Stand-in for com.google.android.play.core.review.ReviewInfo of the Play Core library
 * (com.google.android.play:core), which no registry serves. The opaque ticket of a granted
 * review request.
 */
package com.google.android.play.core.review;

public abstract class ReviewInfo {

    ReviewInfo() {
    }
}
