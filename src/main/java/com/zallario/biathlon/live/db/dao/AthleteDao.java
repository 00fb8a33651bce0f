/*
 * Extends BaseDao for Athlete with a blocking athlete-list read and an observable list of nation
 * strings.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.vo.model.Athlete;

import java.util.List;

public abstract class AthleteDao extends BaseDao<Athlete> {
    abstract public List<Athlete> getAthletes();

    abstract public LiveData<List<String>> getNations();
}
