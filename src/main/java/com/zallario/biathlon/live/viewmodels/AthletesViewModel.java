package com.zallario.biathlon.live.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.db.dao.AthleteDao;

import java.util.List;

import javax.inject.Inject;

/**
 * The nation codes of the stored athletes, for the favourite countries in the settings.
 */
public class AthletesViewModel extends ViewModel {
    private final AthleteDao athleteDao;

    @Inject
    AthletesViewModel(AthleteDao athleteDao) {
        this.athleteDao = athleteDao;
    }

    public LiveData<List<String>> getNations() {
        return athleteDao.getNations();
    }
}
