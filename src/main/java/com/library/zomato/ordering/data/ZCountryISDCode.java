/*
 * Plain bean pairing a country id with its alpha3Code string and integer isdCode. The fields carry
 * no Gson annotations and are public as well as set through setters.
 */
package com.library.zomato.ordering.data;

import java.io.Serializable;

public class ZCountryISDCode implements Serializable {

    public int countryId;
    public String alpha3Code;
    /**
     * Held as an int, so any leading plus sign or zeros are not kept.
     */
    public int isdCode;

    public String getAlpha3Code() {
        return alpha3Code;
    }

    public void setAlpha3Code(String alpha3Code) {
        this.alpha3Code = alpha3Code;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(int isdCode) {
        this.isdCode = isdCode;
    }
}
