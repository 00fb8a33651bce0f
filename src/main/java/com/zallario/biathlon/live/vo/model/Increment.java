/*
 * Named counter value. equals compares by name only, while isEqualTo also requires equal values.
 */
package com.zallario.biathlon.live.vo.model;

import com.zallario.biathlon.live.util.Objects;

public class Increment extends BaseModel {

    public String name;

    public int value;

    /**
     * Marked transient, so Java serialization and any serializer that honours the modifier skip
     * it. It is excluded from both comparisons and appears only in toString.
     */
    public transient int saved_value;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Increment)) {
            return false;
        }
        Increment increment = (Increment) o;
        return Objects.equals(name, increment.name);
    }

    @Override
    public boolean isEqualTo(BaseModel o) {
        if (o == this) return true;
        if (!(o instanceof Increment)) {
            return false;
        }
        Increment increment = (Increment) o;
        return value == increment.value &&
                Objects.equals(name, increment.name);
    }

    @Override
    public String toString() {
        return name + "=" + value +
                "; saved_value=" + saved_value;
    }
}
