/*
 * Lists the order states Gson can read from the JSON status field, each matched by the exact
 * uppercase string in its SerializedName.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The value parameter is not declared as a property, so nothing keeps it after construction. Gson
 * matches constants through SerializedName instead.
 */
enum class OrderStatus(value: String): Serializable {
    /**
     * Declaration order sets the ordinals, from PLACED at 0 to REJECTED at 11. Reordering the
     * constants changes ordinal and compareTo results.
     */
    @SerializedName("PLACED")
    @Expose
    PLACED("PLACED"),

    @SerializedName("PAYMENT_INCOMPLETE")
    @Expose
    PAYMENT_INCOMPLETE("PAYMENT_INCOMPLETE"),

    @SerializedName("PLACED_CALLING_RESTAURANT")
    @Expose
    PLACED_CALLING_RESTAURANT("PLACED_CALLING_RESTAURANT"),

    @SerializedName("RUNNR_PLACING_ORDER")
    @Expose
    RUNNR_PLACING_ORDER("RUNNR_PLACING_ORDER"),

    @SerializedName("CONFIRMED")
    @Expose
    CONFIRMED("CONFIRMED"),

    @SerializedName("IN_KITCHEN")
    @Expose
    IN_KITCHEN("IN_KITCHEN"),

    /**
     * These three rider states are separate constants from IN_KITCHEN. A check for IN_KITCHEN
     * alone does not match any of them.
     */
    @SerializedName("IN_KITCHEN_RIDER_NOT_ASSIGNED")
    @Expose
    IN_KITCHEN_RIDER_NOT_ASSIGNED("IN_KITCHEN_RIDER_NOT_ASSIGNED"),

    @SerializedName("IN_KITCHEN_RIDER_ASSIGNED")
    @Expose
    IN_KITCHEN_RIDER_ASSIGNED("IN_KITCHEN_RIDER_ASSIGNED"),

    @SerializedName("IN_KITCHEN_RIDER_ARRIVED")
    @Expose
    IN_KITCHEN_RIDER_ARRIVED("IN_KITCHEN_RIDER_ARRIVED"),

    @SerializedName("ON_THE_WAY")
    @Expose
    ON_THE_WAY("ON_THE_WAY"),

    @SerializedName("DELIVERED")
    @Expose
    DELIVERED("DELIVERED"),

    @SerializedName("REJECTED")
    @Expose
    REJECTED("REJECTED")
}
