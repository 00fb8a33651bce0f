/*
 * Competition event with names, host nation, season and cup ids, and start and end dates. It adds
 * helpers for a date-range label, a city-and-country label and a status icon. equals uses id
 * alone, while isEqualTo also compares names, nation, season, cup and the time values of both
 * dates. The status icon compares those times with the current system clock.
 */
package com.zallario.biathlon.live.vo.model;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;

import java.util.Calendar;

public class Event extends BaseModel {

    public int id;

    public String name;

    public String short_name;

    public String nat;

    public int season_id;

    public int cup_id;

    public BaseDate start_date;

    public BaseDate end_date;

    public long start_time;

    public long end_time;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Event)) {
            return false;
        }
        Event event = (Event) o;
        return id == event.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Event)) {
            return false;
        }
        Event event = (Event) o;
        return id == event.id &&
                season_id == event.season_id &&
                cup_id == event.cup_id &&
                Objects.equals(nat, event.nat) &&
                Objects.equals(name, event.name) &&
                start_date.getTime() == event.start_date.getTime() &&
                end_date.getTime() == event.end_date.getTime() &&
                Objects.equals(short_name, event.short_name);
    }

    @Override
    public String toString() {
        return "ID=" + id +
                "; name=" + name;
    }

    /**
     * The start date is shortened by what it shares with the end date. The same month keeps only
     * the day; the same year keeps the day and short month; otherwise the full date is kept. The
     * end date is always written in full. For example, a start on the 5th and an end on the 12th
     * of one month gives "05 - 12 <month> <year>". A missing start or end date gives an empty
     * string.
     */
    public String getEventDate() {
        if(start_date != null && end_date != null) {
            String eventDate = "";
            Calendar start_calendar = Calendar.getInstance();
            Calendar end_calendar = Calendar.getInstance();
            start_calendar.setTime(start_date.getDateTime());
            end_calendar.setTime(end_date.getDateTime());

            if(start_calendar.get(Calendar.MONTH) == end_calendar.get(Calendar.MONTH)) {
                eventDate += start_date.getDayString("dd");
            } else {
                if(start_calendar.get(Calendar.YEAR) == end_calendar.get(Calendar.YEAR)) {
                    eventDate += start_date.getDayString("dd MMM");
                } else {
                    eventDate += start_date.getDayString("dd MMM yyyy");
                }
            }

            eventDate += " - " + end_date.getDayString("dd MMMM yyyy");
            return eventDate;
        } else
            return "";
    }

    /**
     * Appends the country name looked up from the IOC code in nat when that lookup returns
     * non-empty text; otherwise only short_name is returned.
     */
    public String getCityAndCountry() {
        String text = this.short_name;
        String countryName = Functions.getCountryByISO3codeIOC(this.nat);
        if(!countryName.isEmpty())
            return text + ", " + countryName;
        else return text;
    }

    /**
     * Shows a grey clock before the start, a live clock between start and end, and a tick once the
     * end has passed.
     */
    public int getStatusImage() {
        if(start_date.getTime() > System.currentTimeMillis())
            return R.drawable.ic_clock_grey;
        else if (end_date.getTime() > System.currentTimeMillis())
            return R.drawable.ic_clock_live;
        else
            return R.drawable.ic_tick;
    }
}
