/*
 * Carries the user, a payment methods collection and delivery subzones read from JSON under
 * "user", "payment_methods" and "delivery_subzones". Subzones arrive as ZLocation.OrderContainer
 * wrappers in deliverySubzoneContainers. The constructor gives every field a non-null default,
 * which stays in place for any key absent from the JSON.
 */
package com.library.zomato.ordering.data;

import java.io.Serializable;

public class OrderPrerequisites implements Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "delivery_subzones")
    public java.util.ArrayList<com.zomato.zdatakit.restaurantModals.ZLocation .OrderContainer> deliverySubzoneContainers;
    /**
     * Has no JSON name, so parsing leaves it empty; it holds ZLocation values only after
     * setDeliverySubzonesList replaces it or a caller adds to it.
     */
    public java.util.ArrayList<com.zomato.zdatakit.restaurantModals.ZLocation> deliverySubzonesList;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "payment_methods")
    public com.zomato.library.payments.paymentdetails.PaymentMethodsCollection paymentMethodsCollection;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "user")
    public com.library.zomato.ordering.data.User user;

    /**
     * Each field starts as an empty object or list, so getters return non-null on a fresh instance
     * unless a setter later stores null.
     */
    public OrderPrerequisites() {
        this.user = new com.library.zomato.ordering.data.User();
        this.deliverySubzoneContainers = new java.util.ArrayList<>();
        this.deliverySubzonesList = new java.util.ArrayList<>();
        this.paymentMethodsCollection = new com.zomato.library.payments.paymentdetails.PaymentMethodsCollection();
    }

    public java.util.ArrayList<com.zomato.zdatakit.restaurantModals.ZLocation .OrderContainer> getDeliverySubzoneContainers() {
        return this.deliverySubzoneContainers;
    }

    public java.util.ArrayList<com.zomato.zdatakit.restaurantModals.ZLocation> getDeliverySubzonesList() {
        return this.deliverySubzonesList;
    }

    public com.zomato.library.payments.paymentdetails.PaymentMethodsCollection getPaymentMethodsCollection() {
        return this.paymentMethodsCollection;
    }

    public com.library.zomato.ordering.data.User getUser() {
        return this.user;
    }

    public void setDeliverySubzoneContainers(java.util.ArrayList<com.zomato.zdatakit.restaurantModals.ZLocation .OrderContainer> deliverySubzoneContainers) {
        this.deliverySubzoneContainers = deliverySubzoneContainers;
    }

    public void setDeliverySubzonesList(java.util.ArrayList<com.zomato.zdatakit.restaurantModals.ZLocation> deliverySubzonesList) {
        this.deliverySubzonesList = deliverySubzonesList;
    }

    public void setPaymentMethodsCollection(com.zomato.library.payments.paymentdetails.PaymentMethodsCollection paymentMethodsCollection) {
        this.paymentMethodsCollection = paymentMethodsCollection;
    }

    public void setUser(com.library.zomato.ordering.data.User user) {
        this.user = user;
    }
}
