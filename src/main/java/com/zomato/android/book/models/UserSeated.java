/*
 * Holds the data about a user being seated for a booked order, parsed by Gson: the order id, the
 * provider, the restaurant, a seated prompt and message, and a reason popup. It can be built empty
 * or with every field at once through the six-argument constructor, and each field also has a
 * getter and setter.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSeated implements Serializable {

    /**
     * Here order_id is an Integer, while UnratedBookingDetails keeps the same key as a String, so
     * the key is typed differently across the two models.
     */
    @Expose
    @SerializedName("order_id")
    public Integer orderId;
    @Expose
    @SerializedName("provider")
    public String provider;
    /**
     * The restaurant is read from the key res_object.
     */
    @Expose
    @SerializedName("res_object")
    public Restaurant restaurant;

    @Expose
    @SerializedName("seated_prompt")
    public SeatedPrompt seatedPrompt;

    @Expose
    @SerializedName("seated_message")
    public String seatedMessage;

    @Expose
    @SerializedName("reason_pop_up")
    public ReasonPopUp reasonPopUp;

    /**
     * Gson can use this no-argument constructor to create the object before it sets the fields.
     */
    public UserSeated() {
    }

    public UserSeated(Integer orderId, String provider, Restaurant restaurant, SeatedPrompt seatedPrompt, String seatedMessage, ReasonPopUp reasonPopUp) {
        this.orderId = orderId;
        this.provider = provider;
        this.restaurant = restaurant;
        this.seatedPrompt = seatedPrompt;
        this.seatedMessage = seatedMessage;
        this.reasonPopUp = reasonPopUp;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getProvider() {
        return provider;
    }

    public ReasonPopUp getReasonPopUp() {
        return reasonPopUp;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getSeatedMessage() {
        return seatedMessage;
    }

    public SeatedPrompt getSeatedPrompt() {
        return seatedPrompt;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setReasonPopUp(ReasonPopUp reasonPopUp) {
        this.reasonPopUp = reasonPopUp;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public void setSeatedMessage(String seatedMessage) {
        this.seatedMessage = seatedMessage;
    }

    public void setSeatedPrompt(SeatedPrompt seatedPrompt) {
        this.seatedPrompt = seatedPrompt;
    }
}
