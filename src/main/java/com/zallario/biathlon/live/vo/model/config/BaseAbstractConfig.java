/*
 * A typed getter and setter contract that config entries implement for their value.
 */
package com.zallario.biathlon.live.vo.model.config;

public interface BaseAbstractConfig<ConfigType> {
    
    ConfigType getValue();
    
    void setValue(ConfigType value);
}
