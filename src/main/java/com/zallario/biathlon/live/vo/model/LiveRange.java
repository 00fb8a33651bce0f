/*
 * Records one athlete's state at a shooting-range lane in a race: a missed-shot count and five
 * per-target flags, t1 to t5. equals uses id only, while isEqualTo compares all fields, including
 * each flag.
 */
package com.zallario.biathlon.live.vo.model;

public class LiveRange extends BaseModel {

    public int id;

    public int race_id;

    public int athlete_id;

    public int lane;

    public int missed_shots;

    /**
     * Read through LiveRangeRow's T1 to T5, which return false when the row is empty or has no
     * range.
     */
    public boolean t1;

    public boolean t2;

    public boolean t3;

    public boolean t4;

    public boolean t5;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LiveRange)) {
            return false;
        }
        LiveRange liveRange = (LiveRange) o;
        return  id == liveRange.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof LiveRange)) {
            return false;
        }
        LiveRange liveRange = (LiveRange) o;
        return  id == liveRange.id &&
                race_id == liveRange.race_id &&
                athlete_id == liveRange.athlete_id &&
                lane == liveRange.lane &&
                missed_shots == liveRange.missed_shots &&
                t1 == liveRange.t1 &&
                t2 == liveRange.t2 &&
                t3 == liveRange.t3 &&
                t4 == liveRange.t4 &&
                t5 == liveRange.t5;
    }

    @Override
    public String toString() {
        return "ID=" + id +
                "; athlete_id=" + athlete_id;
    }
}
