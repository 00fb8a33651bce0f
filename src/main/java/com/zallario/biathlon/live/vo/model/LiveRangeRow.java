/*
 * Display row for a range lane, pairing an optional LiveRange with the athletes joined to it. When
 * isEmpty is set, the row stands for a lane without an athlete: the target getters return false,
 * and the name and nation getters return empty strings. As in AnalysRow, the athlete is the first
 * list entry or a blank Athlete.
 */
package com.zallario.biathlon.live.vo.model;

import java.util.List;

public class LiveRangeRow extends BaseModel {

    public LiveRange liveRange;

    public List<Athlete> athleteList;

    /**
     * Checked by the target, name and nation getters before liveRange or the athlete is read, so
     * it overrides whatever those hold.
     */
    public boolean isEmpty;

    public Athlete getAthlete() {
        Athlete athlete = new Athlete();
        if(athleteList != null && athleteList.size()>0)
            athlete = athleteList.get(0);

        return athlete;
    }

    /**
     * True only when the row is not empty, a liveRange is present and its t1 flag is set; T2 to T5
     * follow the same rule for their own flags.
     */
    public boolean T1() {
        if(!isEmpty && liveRange != null && liveRange.t1)
            return true;
        else return false;
    }

    public boolean T2() {
        if(!isEmpty && liveRange != null && liveRange.t2)
            return true;
        else return false;
    }

    public boolean T3() {
        if(!isEmpty && liveRange != null && liveRange.t3)
            return true;
        else return false;
    }

    public boolean T4() {
        if(!isEmpty && liveRange != null && liveRange.t4)
            return true;
        else return false;
    }

    public boolean T5() {
        if(!isEmpty && liveRange != null && liveRange.t5)
            return true;
        else return false;
    }

    public String getNat() {
        if(isEmpty)
            return "";
        else
            return getAthlete().nat;
    }

    public String getName() {
        if(isEmpty)
            return "";
        else
            return getAthlete().getName();
    }

    /**
     * Compares only the wrapped LiveRange ids; isEmpty and the athlete list play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        return o instanceof LiveRangeRow && liveRange.equals(((LiveRangeRow) o).liveRange);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        return o instanceof LiveRangeRow && liveRange.isEqualTo(((LiveRangeRow) o).liveRange);
    }
}
