/*
 * Pairs the user's preferred payment with a wallet object, each read by Gson from its own key.
 * Neither field has a default, so either is null when the response leaves its key out, and callers
 * must check before use.
 */
package com.zomato.library.payments.paymentdetails;

import com.zomato.library.payments.wallets.ZWallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodsDetails implements Serializable{

    @SerializedName("user_preferred_payment")
    @Expose
    public UserPreferredPayment userPreferredPayment;

    @SerializedName("zomato_wallet")
    @Expose
    public ZWallet zomatoWallet;

    public UserPreferredPayment getUserPreferredPayment() {
        return userPreferredPayment;
    }

    public ZWallet getZomatoWallet() {
        return zomatoWallet;
    }

    public void setUserPreferredPayment(UserPreferredPayment userPreferredPayment) {
        this.userPreferredPayment = userPreferredPayment;
    }

    public void setZomatoWallet(ZWallet zomatoWallet) {
        this.zomatoWallet = zomatoWallet;
    }
}
