/*
 * Looks up named configuration values as LiveData from AppConfigDao, with separate calls for
 * string and integer entries. The view model keeps no state beyond the DAO and only logs
 * construction and clearing.
 */
package com.zallario.biathlon.live.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zallario.biathlon.live.db.dao.config.AppConfigDao;
import com.zallario.biathlon.live.vo.model.config.AppIntConfig;
import com.zallario.biathlon.live.vo.model.config.AppStringConfig;

import javax.inject.Inject;

import timber.log.Timber;

public class ConfigViewModel extends ViewModel {
    private final AppConfigDao appConfigDao;

    /**
     * Package-private constructor, reached through injection.
     */
    @Inject
    ConfigViewModel(AppConfigDao appConfigDao) {
        Timber.d("@ConfigViewModel constructor");
        this.appConfigDao = appConfigDao;
    }

    public LiveData<AppStringConfig> getStringConfig(String name) {
        return appConfigDao.getStringConfig(name);
    }

    public LiveData<AppIntConfig> getIntConfig(String name) {
        return appConfigDao.getIntConfig(name);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("@onCleared called");
    }
}
