/*
 * Wraps an OrderPrerequisites found under the JSON key "response"; the constructor supplies an
 * empty one, so getOrderPrerequisites returns non-null when that key is absent.
 */
package com.library.zomato.ordering.data;

import java.io.Serializable;

public class OrderPrerequisitesResponse implements Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "response")
    public com.library.zomato.ordering.data.OrderPrerequisites orderPrerequisites;

    public OrderPrerequisitesResponse() {
        this.orderPrerequisites = new com.library.zomato.ordering.data.OrderPrerequisites();
    }

    public com.library.zomato.ordering.data.OrderPrerequisites getOrderPrerequisites() {
        return this.orderPrerequisites;
    }

    /**
     * Passing null here makes getOrderPrerequisites return null.
     */
    public void setOrderPrerequisites(com.library.zomato.ordering.data.OrderPrerequisites orderPrerequisites) {
        this.orderPrerequisites = orderPrerequisites;
    }
}
