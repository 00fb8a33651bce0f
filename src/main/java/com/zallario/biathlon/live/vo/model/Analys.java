/*
 * Holds one row of per-athlete analysis data for a unit: placement, priority, shooting counts, a
 * result string and a time. Identity under equals is the id alone, while isEqualTo compares every
 * field. Callers can therefore tell "the same row" apart from "the same row with unchanged
 * content".
 */
package com.zallario.biathlon.live.vo.model;

import com.zallario.biathlon.live.util.Objects;

public class Analys extends BaseModel {

    public int id;

    public int unit_id;

    public int position;

    public int athlete_id;

    public int show_position;

    public int priority;

    public String s_info;

    public int s_spare_rounds;

    public int s_penalties;

    /**
     * Either a code that AnalysRow interprets ("1", "2", "IN", "OUT") or text that is shown as is.
     */
    public String result;

    /**
     * Time value that AnalysRow wraps in a BaseDate and formats as HH:mm:ss when result is "2".
     */
    public long ss_time;

    public String rank_color;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Analys)) {
            return false;
        }
        Analys analys = (Analys) o;
        return id == analys.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Analys)) {
            return false;
        }
        Analys analys = (Analys) o;
        return id == analys.id &&
                unit_id == analys.unit_id &&
                athlete_id == analys.athlete_id &&
                position == analys.position &&
                show_position == analys.show_position &&
                priority == analys.priority &&
                Objects.equals(s_info, analys.s_info) &&
                s_spare_rounds == analys.s_spare_rounds &&
                s_penalties == analys.s_penalties &&
                Objects.equals(result, analys.result) &&
                ss_time == analys.ss_time &&
                Objects.equals(rank_color, analys.rank_color);
    }

    @Override
    public String toString() {
        return "ID=" + id +
                "; athlete_id=" + athlete_id;
    }
}
