/*
 * Holds an order-tracking reply as Gson reads it from JSON, with a wrapper class that finds it
 * under the "response" key. The status arrives as text, and isStatus/setStatus turn it into a
 * boolean and back. Trackability exists in two forms: the raw is_order_trackable string, and a
 * separate boolean that nothing here derives from that string. The two agree only if a caller sets
 * both. When their keys are absent, the delivery-person coordinates default to 0.0 and the name
 * and phone default to empty strings.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTrackingResponse implements Serializable
{
    public boolean isOrderTrackable()
    {
        return isOrderTrackable;
    }

    public void setOrderTrackable(boolean orderTrackable)
    {
        isOrderTrackable = orderTrackable;
    }

    /**
     * The comparison ignores case, so "SUCCESS" or "Success" give true. Any other text, including
     * the default "failed", gives false.
     */
    public boolean isStatus()
    {
        return status.toLowerCase().equals("success");
    }

    /**
     * Writes back the same two strings that isStatus understands, so setStatus(true) followed by
     * isStatus() returns true.
     */
    public void setStatus(boolean status)
    {
        if (status)
            this.status = "success";
        else
            this.status = "failed";
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getIsOrderTrackableString() {
        return isOrderTrackableString;
    }

    public void setIsOrderTrackableString(String isOrderTrackableString) {
        this.isOrderTrackableString = isOrderTrackableString;
    }

    /**
     * Starts as "failed" so that an object built without a status key reports isStatus() as false.
     */
    @Expose
    @SerializedName("status")
    public String status = "failed";

    @Expose
    @SerializedName("message")
    public String message = "";

    @Expose
    @SerializedName("is_order_trackable")
    public String isOrderTrackableString;

    public boolean isOrderTrackable = false;


    @Expose
    @SerializedName("delivery_boy_latitude")
    public double deliveryBoyLatitude = 0.0;

    @Expose
    @SerializedName("delivery_boy_longitude")
    public double deliveryBoyLongitude = 0.0;

    public double getDeliveryBoyLatitude()
    {
        return deliveryBoyLatitude;
    }

    public void setDeliveryBoyLatitude(double deliveryBoyLatitude)
    {
        this.deliveryBoyLatitude = deliveryBoyLatitude;
    }

    public double getDeliveryBoyLongitude()
    {
        return deliveryBoyLongitude;
    }

    public void setDeliveryBoyLongitude(double deliveryBoyLongitude)
    {
        this.deliveryBoyLongitude = deliveryBoyLongitude;
    }

    public String getDeliveryBoyName()
    {
        return deliveryBoyName;
    }

    public void setDeliveryBoyName(String deliveryBoyName)
    {
        this.deliveryBoyName = deliveryBoyName;
    }

    public String getDeliveryBoyPhone()
    {
        return deliveryBoyPhone;
    }

    public void setDeliveryBoyPhone(String deliveryBoyPhone)
    {
        this.deliveryBoyPhone = deliveryBoyPhone;
    }

    @Expose
    @SerializedName("delivery_boy_name")
    public String deliveryBoyName = "";

    @Expose
    @SerializedName("delivery_boy_phone")
    public String deliveryBoyPhone = "";

    /**
     * Envelope for the JSON body, with the tracking fields under "response". The default instance
     * keeps getResponse() non-null when that key is missing.
     */
    public static class OrderTrackingResponseContainer implements Serializable
    {
        public OrderTrackingResponse getResponse()
        {
            return response;
        }

        public void setResponse(OrderTrackingResponse response)
        {
            this.response = response;
        }

        @Expose
        @SerializedName("response")
        public OrderTrackingResponse response = new OrderTrackingResponse();
    }
}
