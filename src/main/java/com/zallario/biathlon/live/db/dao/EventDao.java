/*
 * Room DAO for the events table. On top of the BaseDao writes, it adds lookup by id, an observable
 * LiveData list filtered by cup and season, and a list of all events.
 */
package com.zallario.biathlon.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.biathlon.live.vo.model.Event;

import java.util.List;

@Dao
public abstract class EventDao extends BaseDao<Event> {

    @Query("SELECT * FROM events WHERE id = :event_id")
    public abstract Event getEventById(int event_id);

    @Query("SELECT * FROM events WHERE cup_id = :cup_id AND season_id = :season_id")
    public abstract LiveData<List<Event>> getLiveEventsByCupIdAndSeasonId(int cup_id, int season_id);

    @Query("SELECT * FROM events")
    public abstract List<Event> getEvents();
}
