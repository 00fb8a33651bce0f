/*
 * Intermediate timing record of an athlete in a race, keyed by a string id. It holds a rank,
 * result text, shooting info, and spare-round and penalty totals. equals compares only id, while
 * isEqualTo compares every field.
 */
package com.zallario.biathlon.live.vo.model;

import com.zallario.biathlon.live.util.Objects;

public class Intermediate extends BaseModel {

    /**
     * Defaults to an empty string, so two records whose id is never set compare equal under
     * equals.
     */
    public String id = "";

    public int race_id;

    public int athlete_id;

    public int rank;

    public String i_t;

    public String result;

    public String shooting_info;

    public int totalSpareRounds;

    public int totalPenalties;

    public int priority;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Intermediate)) {
            return false;
        }
        Intermediate intermediate = (Intermediate) o;
        return Objects.equals(id, intermediate.id);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Intermediate)) {
            return false;
        }
        Intermediate intermediate = (Intermediate) o;
        return Objects.equals(id, intermediate.id) &&
                race_id == intermediate.race_id &&
                athlete_id == intermediate.athlete_id &&
                rank == intermediate.rank &&
                Objects.equals(i_t, intermediate.i_t) &&
                Objects.equals(result, intermediate.result) &&
                Objects.equals(shooting_info, intermediate.shooting_info) &&
                totalSpareRounds == intermediate.totalSpareRounds &&
                totalPenalties == intermediate.totalPenalties &&
                priority == intermediate.priority;
    }

    /**
     * Shows only id, race, rank and i_t, leaving out the athlete and shooting data.
     */
    @Override
    public String toString() {
        return "ID=" + id +
                ", race_id=" + race_id +
                ", rank=" + rank +
                ", i_t = " + i_t;
    }
}
