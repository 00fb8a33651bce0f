/*
 * A generic network payload: a list of items plus an integer cache_inc, both of which toString
 * prints.
 */
package com.zallario.biathlon.live.vo.network;

import java.util.List;

@SuppressWarnings("all")
public class BaseData<DataType> {

    public int cache_inc;
    public List<DataType> data;

    @Override
    public String toString() {
        return "CacheInc:" + cache_inc + ". Data:" + data;
    }
}
