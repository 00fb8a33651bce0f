/*
 * Pairs an Analys with the athlete records joined to it and turns them into display values for an
 * analysis list row. The athlete is the first entry of athleteList, or a blank Athlete when the
 * list is null or empty, so name and nation lookups still return a value. Equality and content
 * comparison are delegated to the wrapped Analys.
 */
package com.zallario.biathlon.live.vo.model;

import android.content.Context;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;
import com.zallario.biathlon.live.vo.model.ui.IsAnalysis;

import java.util.List;

public class AnalysRow extends BaseModel implements IsAnalysis {

    public Analys analys;

    public List<Athlete> athleteList;

    /**
     * A fresh empty Athlete is returned when none is joined; its nat is then null and its getName
     * gives an empty string.
     */
    public Athlete getAthlete() {
        Athlete athlete = new Athlete();
        if(athleteList != null && athleteList.size()>0)
            athlete = athleteList.get(0);

        return athlete;
    }

    @Override
    public int getType() {
        return IsAnalysis.ANALYSIS_ROW;
    }

    @Override
    public String toString() {
        return analys + "" + getAthlete();
    }

    public String getNat() {
        return getAthlete().nat;
    }

    public String getName() {
        return getAthlete().getName();
    }

    /**
     * For example, 3 spare rounds gives "+3".
     */
    public String getSpareRounds() {
        return "+" + analys.s_spare_rounds;
    }

    /**
     * Result "1" maps to the STARTED string and "2" shows ss_time as HH:mm:ss; any other value,
     * including null, is returned unchanged.
     */
    public String getResult(Context context) {
        if("1".equals(analys.result))
            return context.getString(R.string.STARTED);
        else if("2".equals(analys.result)) {
            BaseDate baseDate = new BaseDate(analys.ss_time);
            return baseDate.getDayString("HH:mm:ss");
        }
        return analys.result;
    }

    // 1 - athlete comes in at the exchange, 2 - athlete goes out, 0 - no exchange
    public int isExchange() {
        if("IN".equals(analys.result))
            return 1;
        else if("OUT".equals(analys.result))
            return 2;
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof AnalysRow && analys.equals(((AnalysRow) o).analys);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        return o instanceof AnalysRow && analys.isEqualTo(((AnalysRow) o).analys);
    }
}
