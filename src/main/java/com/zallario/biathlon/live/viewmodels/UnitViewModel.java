/*
 * Exposes, through the inherited data stream, the units read for an ID taken from the "ID" bundle
 * key, copying each DAO emission into a new list.
 */
package com.zallario.biathlon.live.viewmodels;

import android.os.Bundle;

import androidx.lifecycle.Transformations;

import com.zallario.biathlon.live.db.dao.UnitDao;
import com.zallario.biathlon.live.vo.model.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class UnitViewModel extends BaseViewModel<Unit> {

    private final UnitDao unitDao;

    @Inject
    public UnitViewModel(UnitDao unitDao) {
        Timber.d("@UnitViewModel constructor");
        this.unitDao = unitDao;
    }

    @Override
    protected void setData(Bundle args) {
        int id = args.getInt("ID");
        data = Transformations.map(unitDao.getUnits(id), rows -> {
            List<Unit> items= new ArrayList<>();
            // A null emission becomes an empty list, so observers always receive a list.
            if (rows != null) {
                items.addAll(rows);
            }
            return items;
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
