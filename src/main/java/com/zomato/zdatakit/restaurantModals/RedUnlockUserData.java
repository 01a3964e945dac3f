/*
 * Holds a user's name, phone details and profile image as Gson reads them from JSON, with getters
 * and, for most fields, setters.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedUnlockUserData implements Serializable {

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("phone")
    @Expose
    public String phone;

    /**
     * Country code and country id are separate strings from "phone_country_code" and
     * "phone_country_id". phone is stored apart from both.
     */
    @SerializedName("phone_country_code")
    @Expose
    public String countryCode;

    /**
     * Only a getter exists for this field; no setter here changes it.
     */
    @SerializedName("user_profile_image")
    @Expose
    public String userProfileImage;

    @SerializedName("phone_country_id")
    @Expose
    public String countryId;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
