/*
 * Holds one privacy setting, whether the profile is hidden from search engines, as an int. Gson
 * reads it from "se_hidden", and it can also travel in an Android Parcel. writeToParcel writes
 * that single int and the Parcel constructor reads it back, so both must keep the same order if
 * fields are added.
 */
package com.application.zomato.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This is an entity class for User Privacy Preferences.
 */
public class PrivacyPreferences implements Serializable, Parcelable {

    @Expose
    @SerializedName("se_hidden")
    public int searchEngineHidden;

    public PrivacyPreferences() {
        this.searchEngineHidden = 0; //default value - don't hide profile from search engines
    }

    /**
     * Compares only searchEngineHidden, so any two instances with the same value are equal.
     */
    @Override
    public boolean equals(Object o) {

        if( o instanceof  PrivacyPreferences) {
            PrivacyPreferences privacyPreferencesToCompare = (PrivacyPreferences)o;

            if(privacyPreferencesToCompare.searchEngineHidden == this.searchEngineHidden) {
                return true;
            } else {
                return false;
            }

        }

        return false;
    }

    // Getters & Setters
    public boolean isSearchEngineHidden() {
        // True only for 1; 0 and any other value mean not hidden.
        return (this.searchEngineHidden == 1);
    }

    public void setSearchEngineHidden(int searchEngineHidden) {
        this.searchEngineHidden = searchEngineHidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.searchEngineHidden);
    }

    /**
     * Copies the flag from another instance; the argument must not be null, since its field is
     * read directly.
     */
    public PrivacyPreferences(PrivacyPreferences privacyPreferences) {
        this.searchEngineHidden = privacyPreferences.searchEngineHidden;
    }

    public PrivacyPreferences(Parcel in) {
        this.searchEngineHidden = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the Parcel constructor, and
     * to make typed arrays.
     */
    public static final Creator<PrivacyPreferences> CREATOR = new Creator<PrivacyPreferences>() {
        @Override
        public PrivacyPreferences createFromParcel(Parcel source) {
            return new PrivacyPreferences(source);
        }

        @Override
        public PrivacyPreferences[] newArray(int size) {
            return new PrivacyPreferences[size];
        }
    };
}
