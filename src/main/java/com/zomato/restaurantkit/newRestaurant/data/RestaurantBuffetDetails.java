/*
 * Parsed buffet info for a restaurant, wrapped by Container under the "buffet_detail" key. Price
 * and detail text default to "", and getDetails() returns the detail converted from HTML through
 * Strings.htmlToText.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.commons.helpers.Strings;

import java.io.Serializable;

public class RestaurantBuffetDetails implements Serializable{

    public static class Container implements Serializable {
        @Expose
        @SerializedName("buffet_detail")
        public RestaurantBuffetDetails buffetDetails;

        public RestaurantBuffetDetails getBuffetDetails() {
            return buffetDetails;
        }

        public void setBuffetDetails(RestaurantBuffetDetails buffetDetails) {
            this.buffetDetails = buffetDetails;
        }
    }

    @Expose
    @SerializedName("price")
    public String price="";

    /**
     * Integer flag with no getter here; callers read the field directly.
     */
    @Expose
    @SerializedName("taxes_extra_flag")
    public int taxesExtra=0;

    @Expose
    @SerializedName("detail")
    public String details="";

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Converts on every call and leaves the stored value unchanged, so setDetails stores the raw
     * form that this getter later converts.
     */
    public String getDetails() {

        return Strings.htmlToText(details);
    }

}
