/*
 * Holds a countries-list reply as Gson maps it: the status, message and countries JSON keys fill
 * the matching fields, and @Expose keeps them included when Gson is set to skip unannotated
 * fields.
 */
package com.zomato.ui.android.countrychooser.network;

import com.zomato.ui.android.helpers.Country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object also writes every Country in the list, so that type must be
 * Serializable as well.
 */
public class CountriesResponse implements Serializable
{
    @SerializedName("status")
    @Expose
    public String status;
    
    @SerializedName("message")
    @Expose
    public String message;
    
    @Expose
    @SerializedName("countries")
    public ArrayList<Country> countries;
    
    public CountriesResponse(){}

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
    
    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
