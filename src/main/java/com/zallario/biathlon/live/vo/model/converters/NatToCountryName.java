/*
 * Holds a nation code and its country name. The name is looked up once in the constructor and has
 * no setter to change it afterward.
 */
package com.zallario.biathlon.live.vo.model.converters;

import com.zallario.biathlon.live.util.Functions;

public class NatToCountryName {

    private String nat;
    private String countryName;

    public NatToCountryName(final String nat) {
        this.nat = nat;
        this.countryName = Functions.getCountryByISO3codeIOC(nat);
    }

    public String getNat() {
        return nat;
    }

    public String getCountryName() {
        return countryName;
    }
}
