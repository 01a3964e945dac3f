/*
 * Gson model of a delivery area: city and subzone ids and names, its Place, and the ordering rules
 * that apply there. The min-order rules live in a nested MinOrderObject read from "min_order_obj".
 * The accessors here read those rules as zero or false when the object is null, and the setters
 * create it on demand. The delivery-charge fields carry no @Expose and change only through
 * setters. toZLocation copies the rules, delivery subzone and place into a ZLocation.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.response.Place;
import com.zomato.zdatakit.restaurantModals.ExtraDeliveryChargeBelowMinObject;
import com.zomato.zdatakit.restaurantModals.ZLocation;

import java.io.Serializable;

/**
 * Wrapper for geographic subzone/delivery area data
 */
public class ZGeo implements Serializable {

    @SerializedName("city_id")
    @Expose
    public int cityId;
    @SerializedName("subzone_id")
    @Expose
    public int subzoneId;
    /**
     * toZLocation uses this id, not subzoneId, as the ZLocation id.
     */
    @SerializedName("delivery_subzone_id")
    @Expose
    public int deliverySubzoneId;
    @SerializedName("delivery_subzone_name")
    @Expose
    public String deliverySubzoneName = "";
    @SerializedName("city_name")
    @Expose
    public String cityName = "";
    @SerializedName("real_city_name")
    @Expose
    public String realCityName = "";
    /**
     * Created eagerly, but a null here is still handled: getters report zero or false, and setters
     * build a new one.
     */
    @SerializedName("min_order_obj")
    @Expose
    public MinOrderObject minOrderObject = new MinOrderObject();
    /**
     * Has no setter here, so it is set only from JSON or by writing the field directly.
     */
    @SerializedName("place")
    @Expose
    public Place place;

    public double minDeliveryAmount = 0;
    public double extraDeliveryChargeAmount = 0;
    public boolean alwaysApplyDeliveryCharges = false;
    /**
     * Not copied by toZLocation.
     */
    public ExtraDeliveryChargeBelowMinObject
            extraDeliveryChargeBelowMin = new ExtraDeliveryChargeBelowMinObject();

    /**
     * Relies on the field initializers for defaults; place and the plain ids stay null or zero.
     */
    public ZGeo() {

    }

    /**
     * Static copy into a new ZLocation; geo must not be null. Rule values go through the null-safe
     * getters, so a geo whose minOrderObject is null yields a location with min order 0, extra
     * charge 0 and both flags false. Name and id come from the delivery subzone, while subzoneId,
     * the city names and extraDeliveryChargeBelowMin are not carried over.
     */
    public static ZLocation toZLocation(ZGeo geo) {
        ZLocation location = new ZLocation();
        location.setAcceptBelowMinOrder(geo.isAcceptBelowMinOrder());
        location.setExtraChargeMinOrder(geo.getExtraChargeMinOrder());
        location.setMinOrder(geo.getMinOrder());
        location.setRestaurantDelivers(geo.isRestaurantDelivers());
        location.setCityId(geo.getCityId());
        location.setName(geo.getDeliverySubzoneName());
        location.setId(geo.getDeliverySubzoneId());
        location.setPlace(geo.getPlace());
        location.setAlwaysApplyDeliveryCharges(geo.isAlwaysApplyDeliveryCharges());
        location.setMinDeliveryAmount(geo.getMinDeliveryAmount());
        location.setExtraDeliveryChargeAmount(geo.getExtraDeliveryChargeAmount());
        return location;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setSubzoneId(int subzoneId) {
        this.subzoneId = subzoneId;
    }

    public int getSubzoneId() {
        return subzoneId;
    }

    public int getDeliverySubzoneId() {
        return deliverySubzoneId;
    }

    public void setDeliverySubzoneId(int deliverySubzoneId) {
        this.deliverySubzoneId = deliverySubzoneId;
    }

    public String getDeliverySubzoneName() {
        return deliverySubzoneName;
    }

    public void setDeliverySubzoneName(String deliverySubzoneName) {
        this.deliverySubzoneName = deliverySubzoneName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRealCityName() {
        return realCityName;
    }

    public void setRealCityName(String realCityName) {
        this.realCityName = realCityName;
    }

    public int getCityId() {
        return cityId;
    }


    public Place getPlace() {
        return place;
    }


    /**
     * True only when the nested flag is exactly 1; a null object, or a value such as 0 or 2, gives
     * false.
     */
    public boolean isRestaurantDelivers() {
        return minOrderObject != null && minOrderObject.getRestaurantDelivers() == 1;
    }

    /**
     * Writes 1 or 0. If the nested object is null, a new one is created first and only this flag
     * is set on it, so the other rules keep whatever a fresh MinOrderObject holds.
     */
    public void setRestaurantDelivers(boolean isRestaurantDelivers) {
        if (minOrderObject != null) {
            minOrderObject.setRestaurantDelivers(isRestaurantDelivers ? 1 : 0);
        } else {
            minOrderObject = new MinOrderObject();
            minOrderObject.setRestaurantDelivers(isRestaurantDelivers ? 1 : 0);
        }
    }

    public double getMinOrder() {
        // A null nested object reads as a minimum of 0.
        return minOrderObject != null ? minOrderObject.getMinOrder() : 0;
    }

    /**
     * Follows the same create-if-null pattern as setRestaurantDelivers, so only the minimum is set
     * on a new object.
     */
    public void setMinOrder(double minOrder) {
        if (minOrderObject != null) {
            minOrderObject.setMinOrder(minOrder);
        } else {
            minOrderObject = new MinOrderObject();
            minOrderObject.setMinOrder(minOrder);
        }
    }

    /**
     * Applies the same 1-only rule as isRestaurantDelivers.
     */
    public boolean isAcceptBelowMinOrder() {
        return minOrderObject != null && minOrderObject.getAcceptBelowMinOrder() == 1;
    }

    public void setAcceptBelowMinOrder(boolean acceptBelowMinOrder) {
        if (minOrderObject != null) {
            minOrderObject.setAcceptBelowMinOrder(acceptBelowMinOrder ? 1 : 0);
        } else {
            minOrderObject = new MinOrderObject();
            minOrderObject.setAcceptBelowMinOrder(acceptBelowMinOrder ? 1 : 0);
        }
    }

    /**
     * A null nested object reads as an extra charge of 0.
     */
    public double getExtraChargeMinOrder() {
        return minOrderObject != null ? minOrderObject.getExtraChargeMinOrder() : 0;
    }

    /**
     * Creates the nested object first when it is null, then sets only the extra charge.
     */
    public void setExtraChargeMinOrder(double amount) {
        if (minOrderObject != null) {
            minOrderObject.setExtraChargeMinOrder(amount);
        } else {
            minOrderObject = new MinOrderObject();
            minOrderObject.setExtraChargeMinOrder(amount);
        }
    }

    public double getMinDeliveryAmount() {
        return minDeliveryAmount;
    }

    public void setMinDeliveryAmount(double minDeliveryAmount) {
        this.minDeliveryAmount = minDeliveryAmount;
    }

    public double getExtraDeliveryChargeAmount() {
        return extraDeliveryChargeAmount;
    }

    public void setExtraDeliveryChargeAmount(double extraDeliveryChargeAmount) {
        this.extraDeliveryChargeAmount = extraDeliveryChargeAmount;
    }

    /**
     * A plain boolean here, whereas UserAddress keeps the same rule as an int flag.
     */
    public boolean isAlwaysApplyDeliveryCharges() {
        return alwaysApplyDeliveryCharges;
    }

    public void setAlwaysApplyDeliveryCharges(boolean alwaysApplyDeliveryCharges) {
        this.alwaysApplyDeliveryCharges = alwaysApplyDeliveryCharges;
    }

    public ExtraDeliveryChargeBelowMinObject getExtraDeliveryChargeBelowMin() {
        return extraDeliveryChargeBelowMin;
    }

    public void setExtraDeliveryChargeBelowMin(
            ExtraDeliveryChargeBelowMinObject extraDeliveryChargeBelowMin) {
        this.extraDeliveryChargeBelowMin = extraDeliveryChargeBelowMin;
    }
}
