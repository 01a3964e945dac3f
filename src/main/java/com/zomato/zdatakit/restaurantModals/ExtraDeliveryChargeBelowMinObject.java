package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The extra delivery charge that applies to an order below the minimum amount, as the server
 * names it. Copied with the location that holds it.
 */
public class ExtraDeliveryChargeBelowMinObject implements Serializable, Cloneable {

    @SerializedName("name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
