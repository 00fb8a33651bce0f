/*
 * A race point keyed by id within race_id. getNameFromResource builds its display title in three
 * steps: the explicit name, then a lookup by the i_t code, then a label made from leg and
 * m_f_start. equals uses id alone, while isEqualTo compares all fields and checks the strings with
 * Objects.equals.
 */
package com.zallario.biathlon.live.vo.model;

import android.content.Context;

import com.zallario.biathlon.live.R;
import com.zallario.biathlon.live.util.Functions;
import com.zallario.biathlon.live.util.Objects;

import java.text.DecimalFormat;

public class Unit extends BaseModel implements NameFromResource {
    
    public int id;
    
    public int race_id;
    public int leg;
    
    public int m_f_start;
    
    public String name;
    public String i_t;
    
    public int priority;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Unit)) {
            return false;
        }
        Unit other = (Unit) obj;
        
        return id == other.id;
    }
    
    @Override
    public boolean isEqualTo(BaseModel model) {
        if (model == this) {
            return true;
        }
        if (!(model instanceof Unit)) {
            return false;
        }
        Unit other = (Unit) model;
        
        return (id == other.id)
                && (race_id == other.race_id)
                && (leg == other.leg)
                && (m_f_start == other.m_f_start)
                && (Objects.equals(name, other.name))
                && (Objects.equals(i_t, other.i_t))
                && (priority == other.priority);
    }
    
    @Override
    public String toString() {
        return "ID=" + id + "; name=" + name;
    }
    
    @Override
    public String getNameFromResource(final Context context) {
        // name must be non-null. An empty name falls through to the lookup.
        String name = this.name;
        if (!name.isEmpty()) {
            return name;
        }
        
        // The lookup result must also be non-null, because isEmpty is called on it.
        name = Functions.getIntermediateNameById(context, i_t);
        if (!name.isEmpty()) {
            return name;
        }
        
        // No explicit or known intermediate name: build one from leg and distance
        if (m_f_start > 0) {
            String legPrefix = "";
            // A leg of 0 or less adds no prefix, so the title is just the distance.
            if (this.leg > 0) {
                legPrefix = context.getString(R.string.LEG) + " " + this.leg + " - ";
            }
            // m_f_start is scaled by 0.001 and shown with one decimal: 7500 gives "7.5", and 500
            // gives "0.5", followed by the KM string. With leg 2, the LEG string, "2 - " and the
            // distance come first. The decimal separator follows the default locale.
            return legPrefix + new DecimalFormat("#0.0").format(m_f_start * 0.001) + " " + context.getString(R.string.KM);
        }
        // This is reached only when both the name and the lookup were empty, so it returns an
        // empty string.
        return name;
    }
    
    public String getFullTitle(final Context context) {
        return getNameFromResource(context);
    }
}
