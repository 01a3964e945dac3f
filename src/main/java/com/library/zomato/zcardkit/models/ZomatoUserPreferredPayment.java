/*
 * Holds the default payment object under "default_payment_object". There is no setter, so the
 * value comes from Gson or from assigning the public field directly.
 */
package com.library.zomato.zcardkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoUserPreferredPayment implements Serializable {
    @Expose
    @SerializedName("default_payment_object")
    public ZomatoDefaultPaymentObject defaultPaymentObject;

    public ZomatoDefaultPaymentObject getDefaultPaymentObject() {
        return defaultPaymentObject;
    }
}
