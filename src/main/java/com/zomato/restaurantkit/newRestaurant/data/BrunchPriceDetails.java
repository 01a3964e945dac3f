/*
 * Describes a brunch price with its details text, price string and taxes flag. The nested
 * Container matches a JSON wrapper object whose price_detail key holds the actual details.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrunchPriceDetails implements Serializable {

    public static class Container implements Serializable {

        @Expose
        @SerializedName("price_detail")
        public BrunchPriceDetails priceDetails;

        public BrunchPriceDetails getPriceDetails() {
            return priceDetails;
        }

        public void setBrunchPriceDetails(BrunchPriceDetails priceDetails) {
            this.priceDetails = priceDetails;
        }
    }

    /**
     * Fixes the Java serialization identity; changing it makes instances serialized earlier fail
     * to deserialize.
     */
    public static final long serialVersionUID = -487502562728497047L;

    @Expose
    @SerializedName("details")
    public String details = "";

    @Expose
    @SerializedName("price")
    public String price;

    /**
     * Kept as the raw int from taxes_extra_flag, with no getter, and it reads 0 when the key is
     * missing.
     */
    @Expose
    @SerializedName("taxes_extra_flag")
    public int tax;

    public String getDetails() {
        return details;
    }

    public String getPrice() {
        return price;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
