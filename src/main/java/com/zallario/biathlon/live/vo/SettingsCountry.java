/*
 * Pairs a country's ISO code with its display name for settings.
 */
package com.zallario.biathlon.live.vo;

public class SettingsCountry {
    public String iso_code;
    public String name;

    public SettingsCountry(String iso_code, String name) {
        this.iso_code = iso_code;
        this.name = name;
    }
}
