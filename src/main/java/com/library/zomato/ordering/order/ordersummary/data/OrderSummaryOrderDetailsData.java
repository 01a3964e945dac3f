/*
 * A recycler-view data item that groups the order-detail rows: order number, delivery address,
 * phone, payment and time, each as its own key/value pair. It is built empty and filled through
 * setters, so a row that was never set stays null. Anything reading a row must therefore check
 * each getter's result first.
 */
package com.library.zomato.ordering.order.ordersummary.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class OrderSummaryOrderDetailsData extends CustomRecyclerViewData {

    /**
     * Each field holds a pair by reference. Replacing a field swaps label and value together,
     * while editing a pair in place also changes any other holder of that same object.
     */
    public KeyValueStringPairData orderNumberKeyValue;
    public KeyValueStringPairData deliveryAddressKeyValue;
    public KeyValueStringPairData phoneKeyValue;
    public KeyValueStringPairData paymentKeyValue;
    public KeyValueStringPairData timeKeyValue;

    /**
     * Starts with all five pairs null; callers set only the rows they have.
     */
    public OrderSummaryOrderDetailsData() {
    }

    public KeyValueStringPairData getDeliveryAddressKeyValue() {
        return deliveryAddressKeyValue;
    }

    public KeyValueStringPairData getOrderNumberKeyValue() {
        return orderNumberKeyValue;
    }

    public KeyValueStringPairData getPaymentKeyValue() {
        return paymentKeyValue;
    }

    public KeyValueStringPairData getPhoneKeyValue() {
        return phoneKeyValue;
    }

    public KeyValueStringPairData getTimeKeyValue() {
        return timeKeyValue;
    }


    public void setDeliveryAddressKeyValue(KeyValueStringPairData deliveryAddressKeyValue) {
        this.deliveryAddressKeyValue = deliveryAddressKeyValue;
    }

    public void setOrderNumberKeyValue(KeyValueStringPairData orderNumberKeyValue) {
        this.orderNumberKeyValue = orderNumberKeyValue;
    }

    public void setPaymentKeyValue(KeyValueStringPairData paymentKeyValue) {
        this.paymentKeyValue = paymentKeyValue;
    }

    public void setPhoneKeyValue(KeyValueStringPairData phoneKeyValue) {
        this.phoneKeyValue = phoneKeyValue;
    }

    public void setTimeKeyValue(KeyValueStringPairData timeKeyValue) {
        this.timeKeyValue = timeKeyValue;
    }
}
