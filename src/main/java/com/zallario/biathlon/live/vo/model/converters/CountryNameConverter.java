/*
 * Converts between an IOC nation code string and a NatToCountryName wrapper. A null value maps to
 * null in either direction.
 */
package com.zallario.biathlon.live.vo.model.converters;

public class CountryNameConverter {
    
    public static NatToCountryName toCountryName(String nat) {
        if (nat == null) {
            return null;
        } else {
            return new NatToCountryName(nat);
        }
    }
    
    public static String toIso(NatToCountryName countryName) {
        if (countryName == null) {
            return null;
        } else {
            // The round trip returns the code stored in the wrapper.
            return countryName.getNat();
        }
    }
}
