/*
 * Outermost link of a Gson chain: user_preferred_payment holds default_payment_object, which holds
 * the card. Gson leaves a field null when its key is missing, so reaching the card means
 * null-checking each level.
 */
package com.library.zomato.zcardkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoPaymentMethodDetails implements Serializable {

    @Expose
    @SerializedName("user_preferred_payment")
    public ZomatoUserPreferredPayment userPreferredPayment;

    public ZomatoUserPreferredPayment getUserPreferredPayment() {
        return userPreferredPayment;
    }

    public void setUserPreferredPayment(ZomatoUserPreferredPayment userPreferredPayment) {
        this.userPreferredPayment = userPreferredPayment;
    }
}
