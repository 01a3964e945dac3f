/*
 * The top-level loyalty response: a status string, a message and the nested ZLoyalty read from the
 * zloyalty key, with getters only.
 */
package com.library.zomato.ordering.data.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZloyaltyResponse implements Serializable {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("zloyalty")
    @Expose
    public ZLoyalty zLoyalty;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The getter name keeps the lower-case z of the field name.
     */
    public ZLoyalty getzLoyalty() {
        return zLoyalty;
    }

}
