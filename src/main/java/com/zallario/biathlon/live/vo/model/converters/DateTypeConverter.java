/*
 * Converts between epoch milliseconds as a Long and a BaseDate. A null value maps to null rather
 * than to time zero.
 */
package com.zallario.biathlon.live.vo.model.converters;

public class DateTypeConverter {
    
    public static BaseDate toDate(Long value) {
        if (value == null) {
            return null;
        } else {
            return new BaseDate(value);
        }
    }
    
    public static Long toLong(BaseDate date) {
        if (date == null) {
            return null;
        } else {
            return date.getTime();
        }
    }
}
