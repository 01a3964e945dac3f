/*
 * Describes one group of order items with an id, name, label and metadata string read from JSON,
 * plus its items as OrderItem.Container wrappers. The nested Container wraps a group under the key
 * "group", which is the form an OrderItem's group containers take.
 * Order.setItemsFromItemContainersInOrderGroup unwraps itemContainers into items in reverse order.
 * clone copies the items list through OrderUtils.cloneList but leaves itemContainers shared with
 * the original.
 */
package com.library.zomato.ordering.data;

import app.analytics2.OrderUtils;
import app.ui.util.CommonUtils;

import java.io.Serializable;

public class OrderGroup implements Serializable, Cloneable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "group_metadata")
    public java.lang.String group_metadata;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "id")
    public java.lang.String id;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "items")
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> itemContainers;
    /**
     * Has no JSON name; it stays empty until Order unwraps itemContainers into it.
     */
    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem > items;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "label")
    public java.lang.String label;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "name")
    public java.lang.String name;

    public static class Container implements Serializable, Cloneable {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName(value = "group")
        public com.library.zomato.ordering.data.OrderGroup orderGroup;

        /**
         * Shallow copy: the copied container refers to the same OrderGroup object as the original.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                return CommonUtils.logCloneFailure(e);
            }
        }

        public com.library.zomato.ordering.data.OrderGroup getOrderGroup() {
            return this.orderGroup;
        }

        public void setOrderGroup(com.library.zomato.ordering.data.OrderGroup orderGroup) {
            this.orderGroup = orderGroup;
        }
    }

    /**
     * Strings start empty and lists start empty, so a group built by Gson through this constructor
     * keeps these values for any key missing from the JSON.
     */
    public OrderGroup() {
        this.id = "";
        this.name = "";
        this.label = "";
        this.itemContainers = new java.util.ArrayList<>();
        this.items = new java.util.ArrayList<>();
        this.group_metadata = "";
    }

    @Override
    public java.lang.Object clone() {
        try {
            OrderGroup orderGroup = (OrderGroup) super.clone();
            // getItems on the copy still returns the original's list here, since super.clone
            // copied the reference, so cloneList receives the source list and the copy gets a
            // separate list.
            orderGroup.setItems(OrderUtils.cloneList(orderGroup.getItems()));
            return orderGroup;
        } catch (CloneNotSupportedException e) {
            return CommonUtils.logCloneFailure(e);
        }
    }

    public java.lang.String getGroup_metadata() {
        return this.group_metadata;
    }

    public java.lang.String getId() {
        return this.id;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> getItemContainers() {
        return this.itemContainers;
    }

    public java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> getItems() {
        return this.items;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public void setGroup_metadata(java.lang.String group_metadata) {
        this.group_metadata = group_metadata;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public void setItemContainers(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem .Container> itemContainers) {
        this.itemContainers = itemContainers;
    }

    public void setItems(java.util.ArrayList<com.library.zomato.ordering.data.OrderItem> items) {
        this.items = items;
    }

    public void setLabel(java.lang.String label) {
        this.label = label;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }
}
