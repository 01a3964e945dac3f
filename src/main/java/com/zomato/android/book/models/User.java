/*
 * Extends UserCompact with two phone fields read by Gson: whether the phone is verified and the
 * phone's ISO country code.
 */
package com.zomato.android.book.models;

import com.zomato.zdatakit.userModals.UserCompact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User extends UserCompact implements Serializable {
    /**
     * As a primitive boolean, a missing is_phone_verified reads as false.
     */
    @Expose
    @SerializedName("is_phone_verified")
    public boolean isPhoneVerified;

    /**
     * This field is filled from phone_iso_code, whatever its name suggests.
     */
    @Expose
    @SerializedName("phone_iso_code")
    public String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        isPhoneVerified = phoneVerified;
    }
}
