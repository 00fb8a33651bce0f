/*
 * Holds one keyed piece of extra information about an athlete, tagged with an iso_code. Its
 * numeric key is turned into a localized title through Functions. equals matches on id only, while
 * isEqualTo compares every field.
 */
package com.zallario.biathlon.live.vo.model;

import android.content.Context;

import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.Objects;

public class AthleteInfo extends BaseModel {
    public int id;

    public int athlete_id;

    public String iso_code;

    /**
     * Number that getInfoKeyText passes, together with the context, to
     * Functions.getAthleteInfoKeyTitle to obtain the title shown for this entry.
     */
    public int info_key;

    public String info;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AthleteInfo)) {
            return false;
        }
        AthleteInfo athleteInfo = (AthleteInfo) o;
        return id == athleteInfo.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof AthleteInfo)) {
            return false;
        }
        AthleteInfo athleteInfo = (AthleteInfo) o;
        return id == athleteInfo.id &&
                athlete_id == athleteInfo.athlete_id &&
                Objects.equals(iso_code, athleteInfo.iso_code) &&
                info_key == athleteInfo.info_key &&
                Objects.equals(info, athleteInfo.info);
    }

    @Override
    public String toString() {
        // info_key is an int but is printed inside quotes, like the string fields.
        return "AthleteInfo{" +
                "id=" + id +
                ", athlete_id=" + athlete_id +
                ", iso_code='" + iso_code + '\'' +
                ", info_key='" + info_key + '\'' +
                ", info='" + info + '\'' +
                '}';
    }

    public String getInfoKeyText(Context context) {
        return Functions.getAthleteInfoKeyTitle(context, info_key);
    }

    /**
     * Returns info exactly as stored, so it may be null.
     */
    public String getInfo() {
        return info;
    }
}
