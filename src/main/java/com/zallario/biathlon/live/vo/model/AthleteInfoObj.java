/*
 * Groups an athlete with their list of info entries. Both equals and isEqualTo delegate to the
 * athlete alone, so differences in infoList never affect either comparison.
 */
package com.zallario.biathlon.live.vo.model;

import java.util.List;

public class AthleteInfoObj extends BaseModel {

    public Athlete athlete;

    /**
     * Not part of any comparison; it appears only in toString.
     */
    public List<AthleteInfo> infoList;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof AthleteInfoObj && athlete.equals(((AthleteInfoObj) o).athlete);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        return o instanceof AthleteInfoObj && athlete.isEqualTo(((AthleteInfoObj) o).athlete);
    }

    @Override
    public String toString() {
        return "AthleteInfoObj{" +
                "athlete=" + athlete +
                ", infoList=" + infoList +
                '}';
    }
}
