/*
 * Carries the card shown for a takeaway pickup: title, locality, distance and time texts, the
 * address, display colors and directions with coordinates, all mapped from JSON by Gson. The
 * directions nest as PickupDirection, which holds a label and a Location made of latitude and
 * longitude.
 */
package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PickupAddress implements Serializable {

    /**
     * backgroundColor, titleColor and separatorColor have getters but no setters, so only JSON
     * mapping or direct field access fills them.
     */
    @SerializedName("card_background_color")
    @Expose
    public String backgroundColor;

    @SerializedName("title_text_color")
    @Expose
    public String titleColor;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("separator_color")
    @Expose
    public String separatorColor;

    @SerializedName("locality_text")
    @Expose
    public String locality;

    /**
     * JSON names differ from the field names here: "takeaway_distance_text" fills distanceText and
     * "takeaway_time_text" fills pickupTime.
     */
    @SerializedName("takeaway_distance_text")
    @Expose
    public String distanceText;

    @SerializedName("takeaway_time_text")
    @Expose
    public String pickupTime;

    @SerializedName("address_text")
    @Expose
    public String address;

    @SerializedName("directions")
    @Expose
    public PickupDirection pickupDirection;


    /**
     * Sets five of the nine fields; address and the three colors stay null until JSON mapping, a
     * setter or direct assignment fills them.
     */
    public PickupAddress(String title, String locality, String distanceText, String pickupTime, PickupDirection pickupDirection) {
        this.title = title;
        this.locality = locality;
        this.distanceText = distanceText;
        this.pickupTime = pickupTime;
        this.pickupDirection = pickupDirection;
    }

    public String getAddress() {
        return address;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getLocality() {
        return locality;
    }

    public PickupDirection getPickupDirection() {
        return pickupDirection;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getSeparatorColor() {
        return separatorColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPickupDirection(PickupDirection pickupDirection) {
        this.pickupDirection = pickupDirection;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class PickupDirection implements Serializable{

        @SerializedName("text")
        @Expose
        public String text;

        @SerializedName("location")
        @Expose
        public Location location;

        public Location getLocation() {
            return location;
        }

        public String getText() {
            return text;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * The coordinates are primitive doubles, so a Location made without them reads 0.0 and
         * 0.0. It has getters only.
         */
        public static class Location implements Serializable{

            @SerializedName("latitude")
            @Expose
            public double latitude;

            @SerializedName("longitude")
            @Expose
            public double longitude;

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }

    }
}
