/*
 * Standings table for a cup, season, gender and discipline, with a priority, a race count and an
 * as-of date. equals uses id alone, while isEqualTo compares the other stored fields too, taking
 * as_of_date by its time value rather than the raw as_of number. Titles come from resources
 * through NameFromResource.
 */
package com.zallario.biathlon.live.vo.model;

import android.content.Context;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;

public class Table extends BaseModel implements NameFromResource {

    public int id;

    public String name;

    public int cup_id;

    public int season_id;

    public int gender_id;

    public int discipline_id;

    public long as_of;

    public BaseDate as_of_date;

    public int priority;

    public int race_count;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Table)) {
            return false;
        }
        Table table = (Table) o;
        return  id == table.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Table)) {
            return false;
        }
        Table table = (Table) o;
        return  id == table.id &&
                season_id == table.season_id &&
                cup_id == table.cup_id &&
                gender_id == table.gender_id &&
                discipline_id == table.discipline_id &&
                Objects.equals(name, table.name) &&
                priority == table.priority &&
                race_count == table.race_count &&
                as_of_date.getTime() == table.as_of_date.getTime();
    }

    @Override
    public String toString() {
        return "ID=" + id +
                "; name=" + name;
    }

    /**
     * Discipline ids 50 and 51 map to the TOTAL and NATIONS strings; every other id goes through
     * the shared discipline-name lookup.
     */
    @Override
    public String getNameFromResource(Context context) {
        if(discipline_id == 50)
            return context.getResources().getString(R.string.TOTAL);
        else if (discipline_id == 51)
            return context.getResources().getString(R.string.NATIONS);
        else
        return Functions.getDisciplineNameById(context, discipline_id);
    }

    /**
     * Appends the gender name after the discipline title, separated by a space, so ids 50 and 51
     * also get a gender suffix.
     */
    public String getFullTitle(Context context) {
        return getNameFromResource(context) + " " + Functions.getGenderNameById(context, gender_id);
    }
}
