/*
 * Stand-in for com.google.android.play.core.tasks.OnCompleteListener of the Play Core library
 * (com.google.android.play:core), which no registry serves. Told when a task has completed.
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {

    void onComplete(Task<ResultT> task);
}
