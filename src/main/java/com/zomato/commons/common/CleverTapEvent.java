/*
 * Builds analytics events as a name plus a map of properties, and profile property maps, through
 * chained calls that each return the same object. The constructor seeds every event with current
 * latitude, longitude and city id. addProperties, addProperty and addPlace then add or overwrite
 * keys in that map. Each adder re-creates the map if it is null, because properties is a public
 * field that a caller could reset. ProfilePropertiesMap is itself a HashMap whose setters each
 * write one fixed key.
 */
package com.zomato.commons.common;

import android.text.TextUtils;

import java.util.HashMap;

public class CleverTapEvent {

    public String eventName;
    public HashMap<String, Object> properties;
    
    /**
     * Event-name constants, assigned in the static block at the end of the class.
     */
    public static final Object eventsTapped;
    public static final Object collectionTap;

    public CleverTapEvent(String eventName, double lat, double lon, int cityId) {
        this.eventName = eventName;
        if (properties == null) properties = new HashMap<>();
        properties.put("Current_Latitude", lat);
        properties.put("Current_Longitude", lon);
        properties.put("City_ID", cityId);
    }

    /**
     * Entries from the argument overwrite same-named keys already set, including the constructor's
     * location keys; a null argument adds nothing.
     */
    public CleverTapEvent addProperties(HashMap<String, Object> properties) {
        if (this.properties == null) this.properties = new HashMap<>();

        if (properties != null) {
            this.properties.putAll(properties);
        }

        return this;
    }

    public CleverTapEvent addProperty(String key, Object value) {
        if(properties == null) properties = new HashMap<>();
        // A null value is stored as an empty string, so the key is always present in the map
        // afterwards.
        Object monitorObj =  value!=null ? value : "";
        properties.put(key,monitorObj);
        return this;
    }

    public CleverTapEvent addPlace(String placeName, String placeId) {
        if (properties == null) properties = new HashMap<>();
        // Each key is written only when its value is non-null and non-empty, so an empty placeId
        // leaves an earlier Place_ID in place.
        if (!TextUtils.isEmpty(placeName)) properties.put("Place_Name", placeName);
        if (!TextUtils.isEmpty(placeId)) properties.put("Place_ID", placeId);
        return this;
    }

    public static class ProfilePropertiesMap extends HashMap<String, Object> {

        /**
         * Both identity overloads write the same Identity key, so whichever runs last wins and
         * decides the stored value's type.
         */
        public ProfilePropertiesMap identity(int value) {
            put("Identity", value);
            return this;
        }

        public ProfilePropertiesMap identity(String value) {
            put("Identity", value);
            return this;
        }

        public ProfilePropertiesMap acquisitionSource(String value) {
            put("Acquisition_Source", value);
            return this;
        }

        public ProfilePropertiesMap acquisition_Date(String value) {
            put("Acquisition_Date", value);
            return this;
        }

        public ProfilePropertiesMap isGoldMember(boolean value) {
            put("Is_Gold_Member", value);
            return this;
        }

        public ProfilePropertiesMap isPiggyBankMember(boolean value) {
            put("Is_PiggyBank_Member", value);
            return this;
        }

        public ProfilePropertiesMap isTreatsMember(boolean value) {
            put("Is_Treats_Member", value);
            return this;
        }

        public ProfilePropertiesMap email(String value) {
            put("Email", value);
            return this;
        }

        public ProfilePropertiesMap phone(String value) {
            put("Phone", value);
            return this;
        }

        public ProfilePropertiesMap name(String value) {
            put("Name", value);
            return this;
        }

        public ProfilePropertiesMap photo(String value) {
            put("Photo", value);
            return this;
        }

        /**
         * Uses the same location keys as the CleverTapEvent constructor.
         */
        public ProfilePropertiesMap currentLat(double value) {
            put("Current_Latitude", value);
            return this;
        }

        public ProfilePropertiesMap currentLon(double value) {
            put("Current_Longitude", value);
            return this;
        }

        public ProfilePropertiesMap cityId(int value) {
            put("City_ID", value);
            return this;
        }

        public ProfilePropertiesMap orders(int value) {
            put("Orders", value);
            return this;
        }

        public ProfilePropertiesMap pbWalletBalance(int value) {
            put("PB_Wallet_Balance", value);
            return this;
        }

        public ProfilePropertiesMap placeId(String value) {
            put("Place_ID", value);
            return this;
        }

        public ProfilePropertiesMap pushPermission(boolean value) {
            put("MSG_Push", value);
            return this;
        }
    }

    static {
        collectionTap = "collection_tap";
        eventsTapped = "Events_Tapped";
    }
}
