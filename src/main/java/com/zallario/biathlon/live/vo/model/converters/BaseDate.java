/*
 * Wraps an epoch-millisecond timestamp and keeps a matching Date. It formats that Date using the
 * device's default locale and time zone.
 */
package com.zallario.biathlon.live.vo.model.converters;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("all")
public class BaseDate {
    
    private Date eventTime;
    private long time;
    
    public BaseDate(long time) {
        // time and eventTime must stay consistent, so setTime reassigns both the same way.
        this.time = time;
        this.eventTime = new Date(time);
    }
    
    public Date getDateTime() {
        return eventTime;
    }
    
    public long getTime() {
        return time;
    }
    
    public void setTime(long time) {
        this.time = time;
        this.eventTime = new Date(time);
    }
    
    public String getDayString(String dateFormat) {
        // A new formatter is built on each call. An invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat dateFormatType = new SimpleDateFormat(dateFormat, Locale.getDefault());
        dateFormatType.setTimeZone(TimeZone.getDefault());
        return dateFormatType.format(eventTime);
    }
    
    public String getDayString() {
        String template;
        // Gives the full weekday name, day number, full month name and four-digit year.
        template = "EEEE d MMMM yyyy";
        return getDayString(template);
    }
    
    @Override
    public String toString() {
        return getDayString();
    }
}
