/*
 * Athlete record with naming, nationality and birthday data, plus helpers that build a display
 * name and an age. equals uses only id, while isEqualTo compares the stored fields except
 * country_name. getName prefers an explicit name, then a country name for national teams, then a
 * short "Lastname F." form. Ages are whole years between a yyyy-MM-dd birthday and the current
 * time, computed with Joda-Time.
 */
package com.zallario.biathlon.live.vo.model;

import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.model.converters.NatToCountryName;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Athlete extends BaseModel {

    public int id;

    public String first_name;

    public String last_name;

    public String name;

    /**
     * Only consulted by getName, and only when is_nat_team is set.
     */
    public NatToCountryName country_name;

    public String nat;

    public int gender_id;

    public String birthday;

    public boolean is_nat_team;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Athlete)) {
            return false;
        }
        Athlete athlete = (Athlete) o;
        return id == athlete.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Athlete)) {
            return false;
        }
        Athlete athlete = (Athlete) o;
        return id == athlete.id &&
                Objects.equals(first_name, athlete.first_name) &&
                Objects.equals(name, athlete.name) &&
                gender_id == athlete.gender_id &&
                Objects.equals(last_name, athlete.last_name) &&
                Objects.equals(birthday, athlete.birthday) &&
                is_nat_team == athlete.is_nat_team &&
                Objects.equals(nat, athlete.nat);
    }

    /**
     * For example, last_name "lee" and first_name "ann" give "Lee A.". An empty name string falls
     * through to the later cases, and when no branch applies the result is an empty string.
     */
    public String getName() {
        if(name != null && !name.isEmpty())
            return name;
        else if(is_nat_team && country_name != null)
            return country_name.getCountryName();
        else if (last_name != null && first_name != null)
            return   last_name.substring(0,1).toUpperCase() + last_name.substring(1) + " " +
                    first_name.substring(0,1).toUpperCase() + ".";
        else return "";
    }

    /**
     * Any exception while parsing or computing, such as a malformed birthday, makes the age 0.
     */
    public int getAge() {
        try {
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
            DateTime birth = formatter.parseDateTime(birthday);
            DateTime now = new DateTime();

            Period period = new Period(birth, now);
            return period.getYears();
        }
        catch (Exception ex) {
            return 0;
        }

    }

    /**
     * Builds the age followed by the birth date in d MMMM yyyy form inside parentheses. For
     * example, an age of 25 gives "25 (" plus the formatted date plus ")"; an age below one year
     * gives an empty string.
     */
    public String getAgeInfo() {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTime birth = formatter.parseDateTime(birthday);
        DateTime now = new DateTime();

        Period period = new Period(birth, now);
        int age = period.getYears();
        if(age > 0)
            return "" + age + " (" + birth.toString("d MMMM yyyy") + ")";
        else return "";
    }

    @Override
    public String toString() {
        return "Athlete{" +
                "id=" + id +
                ", first_name='" + first_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", name='" + name + '\'' +
                ", country_name=" + country_name +
                ", nat='" + nat + '\'' +
                ", gender_id=" + gender_id +
                ", birthday='" + birthday + '\'' +
                ", is_nat_team=" + is_nat_team +
                '}';
    }
}
