/*
 * Declares the Race read queries: all races, one event's races as a list or as LiveData, and one
 * race by id.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;

import com.zallario.biathlon.live.vo.model.Race;

import java.util.List;

public abstract class RaceDao extends BaseDao<Race> {

    public abstract List<Race> getRaces();

    public abstract List<Race> getEventRaces(int event_id);

    public abstract LiveData<List<Race>> getRaces(int event_id);

    public abstract Race getRaceById(int id);
}
