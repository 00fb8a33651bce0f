/*
 * Gives the UI the list of seasons as a live query and single seasons by ID, both straight from
 * the season DAO without any mapping.
 */
package com.zallario.biathlon.live.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.db.dao.SeasonDao;
import com.zallario.biathlon.live.vo.model.Season;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MainViewModel extends ViewModel {

    private final SeasonDao seasonDao;

    @Inject
    public MainViewModel(SeasonDao seasonDao) {

        Timber.d("@MainViewModel constructor");
        this.seasonDao = seasonDao;
    }

    public LiveData<List<Season>> getSeasons() {
        return seasonDao.getLiveSeasons();
    }

    /**
     * Unlike getSeasons, this returns a plain value, so the DAO query runs on whatever thread
     * calls it.
     */
    public Season getSeason(int id) {
        return seasonDao.getSeasonByID(id);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");

    }
}
