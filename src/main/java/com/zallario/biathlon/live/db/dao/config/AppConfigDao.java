package com.zallario.biathlon.live.db.dao.config;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.biathlon.live.db.dao.BaseDao;
import com.zallario.biathlon.live.vo.model.config.AppIntConfig;
import com.zallario.biathlon.live.vo.model.config.AppStringConfig;
import com.zallario.biathlon.live.vo.model.config.BaseConfig;

import java.util.List;

/**
 * Room DAO for the config table: one value per key_name, read as a string or an int.
 */
@Dao
public abstract class AppConfigDao extends BaseDao<BaseConfig> {

    @Query("SELECT * FROM config")
    public abstract List<BaseConfig> getAppConfig();

    /**
     * Emits null while no entry has this key.
     */
    @Query("SELECT * FROM config WHERE key_name = :name LIMIT 1")
    public abstract LiveData<AppStringConfig> getStringConfig(String name);

    @Query("SELECT * FROM config WHERE key_name = :name LIMIT 1")
    public abstract LiveData<AppIntConfig> getIntConfig(String name);
}
