/*
 * Carries one subtext line and its color for the payment method type named in paymentMethodType,
 * with every field defaulting to an empty string when absent. The nested Container wraps each item
 * under subtext_data. PaymentMethodsCollection reads a list of these containers, and
 * setPaymentMethodSubtextData unwraps them in order.
 */
package com.zomato.library.payments.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubtextData implements Serializable {

    @SerializedName("subtext")
    @Expose
    public String subtextString = "";

    @SerializedName("subtext_color")
    @Expose
    public String subtextColor = "";

    @SerializedName("payment_method_type")
    @Expose
    public String paymentMethodType = "";

    public String getSubtextString() {
        return subtextString;
    }

    public void setSubtextString(String subtextString) {
        this.subtextString = subtextString;
    }

    public String getSubtextColor() {
        return subtextColor;
    }

    public void setSubtextColor(String subtextColor) {
        this.subtextColor = subtextColor;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public static class Container implements Serializable{

        @SerializedName("subtext_data")
        @Expose
        public SubtextData subtextData = new SubtextData();

        public SubtextData getSubtextData() {
            return subtextData;
        }

        public void setSubtextData(SubtextData subtextData) {
            this.subtextData = subtextData;
        }
    }
}
