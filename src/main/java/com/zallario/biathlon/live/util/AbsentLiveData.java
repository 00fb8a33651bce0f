package com.zallario.biathlon.live.util;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null from the start, so an observer receives that one null value.
 */
public class AbsentLiveData<T> extends LiveData<T> {
    private AbsentLiveData() {
        super(null);
    }

    /**
     * Each call returns a new instance, so a switchMap that returns it emits again every time.
     */
    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
