/*
 * Base for list view models. Subclasses point data at a LiveData source chosen from a Bundle, and
 * getRowsById forwards that source into currentRows, so observers keep one LiveData while the
 * source changes.
 */
package com.zallario.biathlon.live.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.List;

public abstract class BaseViewModel<T> extends ViewModel {
    protected LiveData<List<T>> data;
    private MutableLiveData<List<T>> currentRows = new MutableLiveData<>();

    private final Observer<List<T>> observer = ts -> currentRows.setValue(ts);

    public LiveData<List<T>> getCurrentRows() {
        return currentRows;
    }

    protected abstract void setData(Bundle args);

    /**
     * The observer is removed before setData replaces data, because afterwards the old source can
     * no longer be reached and would keep writing into currentRows.
     */
    public void getRowsById(Bundle args) {
        if (data != null)
            data.removeObserver(observer);
        setData(args);
        // If setData leaves data null, currentRows keeps its last value. observeForever does not
        // follow any lifecycle, so onCleared detaches the source.
        if (data != null)
            data.observeForever(observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (data != null)
            data.removeObserver(observer);
    }
}
