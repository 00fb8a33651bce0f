package com.zallario.biathlon.live.vo.model.config;

public class AppStringConfig extends BaseConfig implements BaseAbstractConfig<String> {
    
    @Override
    public String getValue() {
        // The stored string is returned as it is, null included.
        return value;
    }
    
    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
