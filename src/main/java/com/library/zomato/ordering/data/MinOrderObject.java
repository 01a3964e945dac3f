/*
 * Holds a restaurant's minimum-order values as read by Gson: the minimum amount, a flag for
 * accepting orders below it, an extra charge amount, and a flag from the delivery-location key. No
 * logic here compares a cart total against these values; they are stored and returned as received.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MinOrderObject implements Serializable {

    @Expose
    @SerializedName("min_order")
    public double minOrder;

    /**
     * Both flags are ints, not booleans, and start at 0; no accessor turns them into true or
     * false.
     */
    @Expose
    @SerializedName("accept_below_min_order")
    public int acceptBelowMinOrder;

    @Expose
    @SerializedName("extra_charge_min_order")
    public double extraChargeMinOrder;

    /**
     * Read from is_delivery_location_for_restaurant, while the field and its accessors are named
     * restaurantDelivers.
     */
    @Expose
    @SerializedName("is_delivery_location_for_restaurant")
    public int restaurantDelivers;

    public MinOrderObject() {
        minOrder = 0;
        acceptBelowMinOrder = 0;
        extraChargeMinOrder = 0;
        restaurantDelivers = 0;
    }


    public int getAcceptBelowMinOrder() {
        return acceptBelowMinOrder;
    }


    public double getExtraChargeMinOrder() {
        return extraChargeMinOrder;
    }


    public double getMinOrder() {
        return minOrder;
    }


    public int getRestaurantDelivers() {
        return restaurantDelivers;
    }


    public void setAcceptBelowMinOrder(int acceptBelowMinOrder) {
        this.acceptBelowMinOrder = acceptBelowMinOrder;
    }


    public void setExtraChargeMinOrder(double extraChargeMinOrder) {
        this.extraChargeMinOrder = extraChargeMinOrder;
    }


    public void setMinOrder(double minOrder) {
        this.minOrder = minOrder;
    }


    public void setRestaurantDelivers(int restaurantDelivers) {
        this.restaurantDelivers = restaurantDelivers;
    }
}
