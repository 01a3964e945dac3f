/*
 * Holds the name, phone, image, description, status, rating and coordinates that Gson reads from
 * JSON by the keys given on each field, and lets the object travel between Android components as a
 * Parcel or through Java serialization. The parcel path covers only nine fields, written by
 * writeToParcel and read back by the Parcel constructor in one fixed order, so the two must change
 * together. The nested Builder sets those same nine fields through chained calls, and build copies
 * them into a new Rider.
 */
package com.library.zomato.ordering.crystal.data.runnr;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements both Parcelable and Serializable, so it can go into a Bundle either way. Java
 * serialization writes every non-transient field, while the parcel path writes only the nine
 * fields listed in writeToParcel.
 */
public class Rider implements Parcelable, Serializable {

    @Expose
    @SerializedName("description")
    public String mDescription;

    @Expose
    @SerializedName("coordinates_valid")
    public long mCoordinatesValid;

    @Expose
    @SerializedName("image")
    public String mImage;

    /**
     * Starts at 0. Gson builds Rider through its no-arg constructor, so a response without
     * latitude or longitude leaves these at 0 rather than failing.
     */
    @Expose
    @SerializedName("latitude")
    public double mLatitude = 0;

    @Expose
    @SerializedName("longitude")
    public double mLongitude = 0;

    @Expose
    @SerializedName("name")
    public String mName;

    @Expose
    @SerializedName("name_display_text")
    public String mNameDisplayText;

    @Expose
    @SerializedName("phone")
    public String mPhone;

    @Expose
    @SerializedName("phone_display_text")
    public String mPhoneDisplayText;

    /**
     * Has the only setter in the class. It is not written to the parcel, not shown by toString and
     * not set by Builder, so a Rider rebuilt from a Parcel reads rating 0.
     */
    @Expose
    @SerializedName("rating")
    public int rating;

    @Expose
    @SerializedName("status")
    public String mStatus;

    @Expose
    @SerializedName("deliveries_display_text")
    public String deliveriesDisplayText;

    public long getCoordinatesValid() {
        return mCoordinatesValid;
    }

    public String getDeliveriesDisplayText() {
        return deliveriesDisplayText;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getImage() {
        return mImage;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getName() {
        return mName;
    }

    public String getNameDisplayText() {
        return mNameDisplayText;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getPhoneDisplayText() {
        return mPhoneDisplayText;
    }

    public int getRating() {
        return rating;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }


    /**
     * Prints the same nine fields the parcel carries; description, rating and
     * deliveriesDisplayText do not appear.
     */
    @Override
    public String toString() {
        return "Rider{" +
               "mCoordinatesValid=" + mCoordinatesValid +
               ", mImage='" + mImage + '\'' +
               ", mLatitude=" + mLatitude +
               ", mLongitude=" + mLongitude +
               ", mName='" + mName + '\'' +
               ", mNameDisplayText='" + mNameDisplayText + '\'' +
               ", mPhone='" + mPhone + '\'' +
               ", mPhoneDisplayText='" + mPhoneDisplayText + '\'' +
               ", mStatus='" + mStatus + '\'' +
               '}';
    }

    /**
     * Writes a long, a string, two doubles and five strings in this order. Parcel values are read
     * back by position, not by name, so the Parcel constructor must mirror this sequence exactly.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(mCoordinatesValid);
        out.writeString(mImage);
        out.writeDouble(mLatitude);
        out.writeDouble(mLongitude);
        out.writeString(mName);
        out.writeString(mNameDisplayText);
        out.writeString(mPhone);
        out.writeString(mPhoneDisplayText);
        out.writeString(mStatus);
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild Riders from a Parcel. newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<Rider> CREATOR = new Parcelable.Creator<Rider>() {
        @Override
        public Rider createFromParcel(Parcel in) {
            return new Rider(in);
        }

        @Override
        public Rider[] newArray(int size) {
            return new Rider[size];
        }
    };

    /**
     * Reads in the same order that writeToParcel writes. Swapping two reads would misread the
     * parcel, for example taking part of a double as a string. Fields that are not written, such
     * as mDescription and deliveriesDisplayText, stay null, and rating stays 0.
     */
    @SuppressWarnings ("ConstantConditions")
    public Rider(Parcel in) {
        mCoordinatesValid = in.readLong();
        mImage = in.readString();
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
        mName = in.readString();
        mNameDisplayText = in.readString();
        mPhone = in.readString();
        mPhoneDisplayText = in.readString();
        mStatus = in.readString();
    }

    /**
     * Used by Builder.build and by Gson. It leaves every field at its default, apart from the two
     * coordinates, which start at 0.
     */
    public Rider() {
    }

    /**
     * Mirrors the nine parcelled fields. Any field never set stays null, or 0 for the numbers,
     * when build runs.
     */
    public static class Builder {
        public long mCoordinatesValid;
        public String mImage;
        public double mLatitude;
        public double mLongitude;
        public String mName;
        public String mNameDisplayText;
        public String mPhone;
        public String mPhoneDisplayText;
        public String mStatus;

        @SuppressWarnings ("unused")
        public Builder() {
        }

        /**
         * Each call creates a fresh Rider from the builder's current values, so one builder can
         * produce several independent Riders.
         */
        public Rider build() {
            Rider rider = new Rider();
            rider.mCoordinatesValid = mCoordinatesValid;
            rider.mImage = mImage;
            rider.mLatitude = mLatitude;
            rider.mLongitude = mLongitude;
            rider.mName = mName;
            rider.mNameDisplayText = mNameDisplayText;
            rider.mPhone = mPhone;
            rider.mPhoneDisplayText = mPhoneDisplayText;
            rider.mStatus = mStatus;
            return rider;
        }

        /**
         * Every with-method stores its value and returns this, so calls chain, for example new
         * Builder().withName(n).withPhone(p).build().
         */
        public Builder withCoordinatesValid(long coordinatesValid) {
            mCoordinatesValid = coordinatesValid;
            return this;
        }

        public Builder withImage(String image) {
            mImage = image;
            return this;
        }

        public Builder withLatitude(double latitude) {
            mLatitude = latitude;
            return this;
        }

        public Builder withLongitude(double longitude) {
            mLongitude = longitude;
            return this;
        }

        public Builder withName(String name) {
            mName = name;
            return this;
        }

        public Builder withNameDisplayText(String nameDisplayText) {
            mNameDisplayText = nameDisplayText;
            return this;
        }

        public Builder withPhone(String phone) {
            mPhone = phone;
            return this;
        }

        public Builder withPhoneDisplayText(String phoneDisplayText) {
            mPhoneDisplayText = phoneDisplayText;
            return this;
        }

        public Builder withStatus(String status) {
            mStatus = status;
            return this;
        }
    }
}
