/*
 * Describes one place or location suggestion: its identifiers, coordinates kept as strings, and
 * the order limits and delivery charges that apply there, filled by Gson from JSON. OuterContainer
 * and OrderOuterContainer carry lists from two response shapes, and the second wraps each location
 * in an OrderContainer. Several yes/no values are ints where only 1 means true, with boolean
 * setters that write 1 or 0. clone copies a location but gives the copy its own
 * extra-delivery-charge object, while equals and hashCode identify a location by parameter and
 * entityId alone.
 */
package com.zomato.zdatakit.restaurantModals;

import com.zomato.zdatakit.response.Place;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZLocation implements Serializable, Cloneable {

    /**
     * Holds suggestions parsed from a location_suggestions array; the list starts empty and stays
     * so when the key is missing.
     */
    public static class OuterContainer implements Serializable {

        @Expose
        @SerializedName("location_suggestions")
        public ArrayList<ZLocation> locations = new ArrayList<>();

        public ArrayList<ZLocation> getLocations() {
            return locations;
        }

        public void setLocations(ArrayList<ZLocation> locations) {
            this.locations = locations;
        }
    }

    public static class OrderOuterContainer implements Serializable {

        @Expose
        @SerializedName("locations")
        public ArrayList<OrderContainer> locationContainers = new ArrayList<>();
        public ArrayList<ZLocation> locations;

        public ArrayList<OrderContainer> getLocationContainers() {
            return locationContainers;
        }

        /**
         * Returns the separate locations field, not the ZLocation values inside
         * locationContainers; the two lists are kept apart.
         */
        public ArrayList<ZLocation> getLocations() {
            return locations;
        }

        public void setLocationContainers(ArrayList<OrderContainer> locationContainers) {
            this.locationContainers = locationContainers;
        }

        public void setLocations(ArrayList<ZLocation> locations) {
            this.locations = locations;
        }

    }

    public static class OrderContainer implements  Serializable, Cloneable{

        @Override
        public Object clone(){
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return new Object();
            }
        }
        @Expose
        @SerializedName("location")
        public ZLocation location = new ZLocation();

        public ZLocation getLocation() {
            return location;
        }

        public void setLocation(ZLocation location) {
            this.location = location;
        }
    }

    @Expose
    @SerializedName("city_id")
    public int cityId;

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("full_name")
    public String fullName;

    @Expose
    @SerializedName("entity_id")
    public int entityId;

    @Expose
    @SerializedName("entity_type")
    public String entityType;

    @Expose
    @SerializedName("title")
    public String title;

    public String subzoneName = "";
    public boolean representsCurrentLocation = false;
    @Expose
    @SerializedName("description")
    public String description = "";

    @Expose
    @SerializedName("source")
    public String source = "";
    @Expose
    @SerializedName("type")
    public String type = "";
    @Expose
    @SerializedName("name")
    public String name = "";
    /**
     * This int flag counts as true only when it is exactly 1, and its setter writes 1 or 0;
     * acceptBelowMinOrder, alwaysApplyDeliveryCharges and recentPlaceSuggestion follow the same
     * rule.
     */
    @Expose
    @SerializedName("is_delivery_location_for_restaurant")
    public int restaurantDelivers = 0;

    @Expose
    @SerializedName("parameter")
    public String parameter = "";
    /**
     * Coordinates are kept as strings: setLatitude and setLongitude store String.valueOf of the
     * number, so 12.5 becomes "12.5".
     */
    @Expose
    @SerializedName("latitude")
    public String latitude = "0.0";
    @Expose
    @SerializedName("longitude")
    public String longitude = "0.0";

    @Expose
    @SerializedName("min_order")
    public double minOrder = 0.0;

    @Expose
    @SerializedName("accept_below_min_order")
    public int acceptBelowMinOrder = 0;

    @Expose
    @SerializedName("extra_charge_min_order")
    public double extraChargeMinOrder = 0.0;

    @Expose
    @SerializedName("min_delivery_amount")
    public double minDeliveryAmount = 0.0;

    @Expose
    @SerializedName("extra_delivery_charge_amount")
    public double extraDeliveryChargeAmount = 0.0;

    @Expose
    @SerializedName("always_apply_delivery_charges")
    public int alwaysApplyDeliveryCharges = 0;

    /**
     * Starts as a fresh object, so clone normally has one to copy; clone skips that copy when the
     * field has been set to null.
     */
    @Expose
    @SerializedName("extra_delivery_charge")
    public ExtraDeliveryChargeBelowMinObject extraDeliveryChargeBelowMin = new ExtraDeliveryChargeBelowMinObject();

    @Expose
    @SerializedName("place")
    public Place place;

    @Expose
    @SerializedName("is_recent_place_suggestion")
    public int recentPlaceSuggestion = 0;

    /**
     * Gson uses this no-argument constructor, so keys missing from the JSON keep the initial
     * values above, such as "0.0" coordinates and 0 amounts.
     */
    public ZLocation() {
    }

    public boolean acceptsBelowMinOrder() {
        return acceptBelowMinOrder == 1;
    }

    @Override
    public Object clone (){
        try {
            // super.clone copies every field value, so strings, place and the other references are
            // shared with the original. Only the extra-delivery-charge object is then replaced by
            // its own clone, so editing it on the copy leaves the original untouched.
            ZLocation zLocation = (ZLocation) super.clone();
            if(zLocation.getExtraDeliveryChargeBelowMin()!=null){
                zLocation.setExtraDeliveryChargeBelowMin(
                        (ExtraDeliveryChargeBelowMinObject)zLocation.getExtraDeliveryChargeBelowMin().clone());
            }
            return zLocation;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new Object();
        }
    }

    /**
     * Two locations are equal when parameter and entityId match; hashCode uses the same fields.
     * A null parameter on this object throws.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ZLocation))
            return false;
        ZLocation loc = (ZLocation) obj;
        // Example: a location with parameter "a" and entityId 3 equals any other with that same
        // pair, even when titles, names or coordinates differ.
        if (parameter.equals(loc.getParameter()) && entityId == loc.getEntityId())
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null parameter counts as 0, so parameter null with entityId 7 hashes to 7.
        return 31 * (parameter == null ? 0 : parameter.hashCode()) + entityId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDescription() {
        return description;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public double getExtraChargeMinOrder() {
        return extraChargeMinOrder;
    }

    public double getExtraDeliveryChargeAmount() {
        return extraDeliveryChargeAmount;
    }

    public ExtraDeliveryChargeBelowMinObject getExtraDeliveryChargeBelowMin() {
        return extraDeliveryChargeBelowMin;
    }

    public String getFullName() {
        return fullName;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return 0.0;
    }

    public void setLatitude(double latitude) {
        this.latitude = String.valueOf(latitude);
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public double getLongitude() {
        return 0.0;
    }

    public void setLongitude(double longitude) {
        this.longitude = String.valueOf(longitude);
    }

    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public double getMinOrder() {
        return minOrder;
    }

    public String getName() {
        return name;
    }

    public String getParameter() {
        return parameter;
    }

    public Place getPlace() {
        return place;
    }

    public String getSource() {
        return source;
    }

    public String getSubzoneName() {
        return subzoneName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isAlwaysApplyDeliveryCharges() {
        return alwaysApplyDeliveryCharges == 1;
    }

    public boolean isRecentPlaceSuggestion() {
        return recentPlaceSuggestion == 1;
    }

    public boolean isRestaurantDelivers() {
        return restaurantDelivers == 1;
    }

    public boolean representsCurrentLocation() {
        return representsCurrentLocation;
    }

    public void setAcceptBelowMinOrder(boolean acceptBelowMinOrder) {
        if (acceptBelowMinOrder)
            this.acceptBelowMinOrder = 1;
        else
            this.acceptBelowMinOrder = 0;
    }

    public void setAlwaysApplyDeliveryCharges(boolean alwaysApplyDeliveryCharges) {
        if (alwaysApplyDeliveryCharges)
            this.alwaysApplyDeliveryCharges = 1;
        else
            this.alwaysApplyDeliveryCharges = 0;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setExtraChargeMinOrder(double extraChargeMinOrder) {
        this.extraChargeMinOrder = extraChargeMinOrder;
    }

    public void setExtraDeliveryChargeAmount(double extraDeliveryChargeAmount) {
        this.extraDeliveryChargeAmount = extraDeliveryChargeAmount;
    }

    public void setExtraDeliveryChargeBelowMin(ExtraDeliveryChargeBelowMinObject extraDeliveryChargeBelowMin) {
        this.extraDeliveryChargeBelowMin = extraDeliveryChargeBelowMin;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public void setMinOrder(double minOrder) {
        this.minOrder = minOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecentPlaceSuggestion(boolean recentPlaceSuggestion) {
        if (recentPlaceSuggestion)
            this.recentPlaceSuggestion = 1;
        else
            this.recentPlaceSuggestion = 0;
    }

    public void setRepresentsCurrentLocation(boolean representsCurrentLocation) {
        this.representsCurrentLocation = representsCurrentLocation;
    }

    public void setRestaurantDelivers(boolean restaurantDelivers) {
        if (restaurantDelivers)
            this.restaurantDelivers = 1;
        else
            this.restaurantDelivers = 0;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubzoneName(String subzoneName) {
        this.subzoneName = subzoneName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

}
