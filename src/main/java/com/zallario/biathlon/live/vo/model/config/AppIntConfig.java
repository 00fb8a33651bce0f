/*
 * An integer config entry that stores its number as a string in the inherited value field.
 */
package com.zallario.biathlon.live.vo.model.config;

public class AppIntConfig extends BaseConfig implements BaseAbstractConfig<Integer> {
    
    @Override
    public Integer getValue() {
        // Throws NumberFormatException when value is null or not numeric.
        return Integer.valueOf(value);
    }
    
    @Override
    public void setValue(Integer value) {
        this.value = String.valueOf(value);
    }
}
