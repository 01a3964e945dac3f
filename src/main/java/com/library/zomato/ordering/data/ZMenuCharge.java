package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for a charge of the menu (delivery charge, packaging, "extra" with a minimum order
 * ...). The menu parsers copy each charge into an order line of the cart.
 */
public class ZMenuCharge implements Serializable {

    @SerializedName("id")
    @Expose
    public String id = "";

    @SerializedName("name")
    @Expose
    public String name = "";

    @SerializedName("type")
    @Expose
    public String type = "";

    @SerializedName("value")
    @Expose
    public double value = 0;

    /**
     * The JSON int is a flag: only 1 means the value is a percentage.
     */
    @SerializedName("is_percentage")
    @Expose
    public int is_percentage;

    /**
     * JSON wrapper holding the charge under the "charge" key.
     */
    public static class Container implements Serializable {
        @SerializedName("charge")
        @Expose
        public ZMenuCharge charge;

        public Container() {
            this.charge = new ZMenuCharge();
        }

        public ZMenuCharge getCharge() {
            return charge;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public boolean isPercentage() {
        return is_percentage == 1;
    }
}
