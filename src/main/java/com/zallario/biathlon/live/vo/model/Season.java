/*
 * Season with an id and a name. equals compares the id only, while isEqualTo also compares the
 * name, so a renamed season still counts as the same item under equals but differs under
 * isEqualTo.
 */
package com.zallario.biathlon.live.vo.model;

import com.zallario.biathlon.live.util.Objects;

public class Season extends BaseModel {

    public int id;

    public String name;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Season)) {
            return false;
        }
        Season season = (Season) o;
        return  id == season.id;
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Season)) {
            return false;
        }
        Season season = (Season) o;
        return  id == season.id &&
                Objects.equals(name, season.name);
    }

    @Override
    public String toString() {
        return "ID=" + id +
                "; name=" + name;
    }
}
