package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a cart item that the calculate-cart response ("items_not_available") reports as no
 * longer available. Its id is matched against OrderItem.getItem_id() to drop the item from the cart.
 */
public class NonAvailableOrderItem implements Serializable {

    @SerializedName("id")
    @Expose
    public String id;

    public String getId() {
        return id;
    }

    /**
     * JSON wrapper holding the item under the "item" key.
     */
    public static class Container implements Serializable {
        @SerializedName("item")
        @Expose
        public NonAvailableOrderItem item;

        public NonAvailableOrderItem getItem() {
            return item;
        }
    }
}
