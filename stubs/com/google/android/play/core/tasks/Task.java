/*
 * Stand-in for com.google.android.play.core.tasks.Task of the Play Core library
 * (com.google.android.play:core), which no registry serves. The outcome of an asynchronous Play
 * request.
 */
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    /** listener is called on the main thread once the task has completed. */
    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);

    public abstract boolean isSuccessful();

    public abstract ResultT getResult();
}
