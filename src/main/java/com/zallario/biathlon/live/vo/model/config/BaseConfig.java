/*
 * A key/value configuration entry. equals identifies entries by key_name only. isEqualTo also
 * compares value, so a new value under the same key counts as a change.
 */
package com.zallario.biathlon.live.vo.model.config;

import com.zallario.biathlon.live.util.Objects;
import com.zallario.biathlon.live.vo.model.BaseModel;

public class BaseConfig extends BaseModel {
    
    /**
     * Starts as an empty string, while value starts as null until it is set.
     */
    public String key_name = "";
    public String value;
    
    public String getKey() {
        return key_name;
    }
    
    public void setKey(String key) {
        this.key_name = key;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseConfig)) {
            return false;
        }
        BaseConfig other = (BaseConfig) obj;
        return Objects.equals(key_name, other.key_name);
    }
    
    @Override
    public boolean isEqualTo(BaseModel model) {
        if (model == this) {
            return true;
        }
        if (!(model instanceof BaseConfig)) {
            return false;
        }
        BaseConfig other = (BaseConfig) model;
        
        // Both fields have to match, and value is checked first.
        return Objects.equals(value, other.value)
                && Objects.equals(key_name, other.key_name);
    }
}
