/*
 * Race within an event, described by discipline, gender, distance text and start date. Its status
 * code is mapped to an icon, and a localized title is built from resources. equals uses id alone,
 * while isEqualTo also compares event, gender, discipline, status, live flag, km and the start
 * time value.
 */
package com.zallario.biathlon.live.vo.model;

import android.content.Context;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.model.converters.BaseDate;

public class Race extends BaseModel implements NameFromResource {

    public int id;

    public int event_id;

    public int gender_id;

    public int discipline_id;

    public String km;

    public BaseDate start_date;

    public long start_time;

    /**
     * Codes 1 to 5 select icons in getStatusImage; 2 and 4 share the live clock, and unknown codes
     * fall back to the grey clock.
     */
    public int status_id;

    public boolean isLive = false;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Race)) {
            return false;
        }
        Race race = (Race) o;
        return id == race.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Race)) {
            return false;
        }
        Race race = (Race) o;
        return id == race.id &&
                event_id == race.event_id &&
                gender_id == race.gender_id &&
                discipline_id == race.discipline_id &&
                status_id == race.status_id &&
                isLive == race.isLive &&
                Objects.equals(km, race.km) &&
                start_date.getTime() == race.start_date.getTime();
    }

    @Override
    public String toString() {
        return "ID=" + id +
                "; discipline_id=" + discipline_id;
    }

    /**
     * Uses BaseDate's default day format, whereas getRaceTime uses HH:mm.
     */
    public String getRaceDate() {
        return start_date.getDayString();
    }

    public String getRaceTime() {
        return start_date.getDayString("HH:mm");
    }

    public int getStatusImage() {
        switch (status_id) {
            case 1:
                return R.drawable.ic_clock_grey;
            case 2:
                return R.drawable.ic_clock_live;
            case 3:
                return R.drawable.ic_tick;
            case 4:
                return R.drawable.ic_clock_live;
            case 5:
                return R.drawable.ic_cancelled;
            default:
                return R.drawable.ic_clock_grey;
        }
    }

    /**
     * Discipline 1 uses the bare discipline name, and discipline 2 with gender 1 is prefixed by
     * the gender name. Otherwise a non-empty km adds a distance prefix; for example, km "10" gives
     * "10 <KM string> <title>".
     */
    @Override
    public String getNameFromResource(Context context) {
        String title = Functions.getDisciplineNameById(context, discipline_id);
        if(discipline_id == 1) {
            return title;
        } else if (discipline_id == 2 && gender_id == 1) {
            return Functions.getGenderNameById(context, gender_id) + " " + title;
        } else if (!km.isEmpty())
            return km + " " + context.getResources().getString(R.string.KM) + " " + title;
        else
            return title;
    }
}
