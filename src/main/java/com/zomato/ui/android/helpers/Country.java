/*
 * Holds one country's ids, English name, dialing code, flag URL and two- and three-letter codes,
 * with @SerializedName mapping the upper-case JSON keys to fields for Gson. The accessors read and
 * write the fields directly without checks. The flag drawable comes from no JSON key; it is held
 * only in memory through setFlagDrawable.
 */
package com.zomato.ui.android.helpers;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class to represent Country's details<br>
 */
public class Country implements Serializable {

    /**
     * Mapped from ID, separate from mCountryId, and has no accessor of its own.
     */
    @Expose
    @SerializedName("ID")
    public int id;
    @Expose
    @SerializedName("COUNTRY_ID")
    public int mCountryId;

    @Expose
    @SerializedName("COUNTRY_NAME_EN")
    public String mCountryName;

    @Expose
    @SerializedName("COUNTRY_ISD_CODE")
    public int mCountryIsdCode;

    /**
     * Holds only the flag's URL; the loaded image is kept separately in mFlagDrawable.
     */
    @Expose
    @SerializedName("COUNTRY_FLAG")
    public String countryFlagUrl;

    @Expose
    @SerializedName("COUNTRY_ALPHA2_CODE")
    public String mCountryAlpha2Code;

    @Expose
    @SerializedName("COUNTRY_ALPHA3_CODE")
    public String mCountryAlpha3Code;

    /**
     * This field is transient, so it is not kept when the object is serialized.
     */
    @Expose
    public transient Drawable mFlagDrawable;

    public String getCountryAlpha2Code() {
        return mCountryAlpha2Code;
    }

    public String getCountryAlpha3Code() {
        return mCountryAlpha3Code;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public int getCountryId() {
        return mCountryId;
    }

    public int getCountryIsdCode() {
        return mCountryIsdCode;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public Drawable getFlagDrawable() {
        return mFlagDrawable;
    }

    public void setCountryAlpha2Code(String mCountryAlpha2Code) {
        this.mCountryAlpha2Code = mCountryAlpha2Code;
    }

    public void setCountryAlpha3Code(String mCountryAlpha3Code) {
        this.mCountryAlpha3Code = mCountryAlpha3Code;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryId(int mCountryId) {
        this.mCountryId = mCountryId;
    }

    public void setCountryIsdCode(int mCountryIsdCode) {
        this.mCountryIsdCode = mCountryIsdCode;
    }

    public void setCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    /**
     * Gson's default exclusion of transient fields means this value is also never read from or
     * written to JSON.
     */
    public void setFlagDrawable(Drawable mFlagDrawable) {
        this.mFlagDrawable = mFlagDrawable;
    }

}
