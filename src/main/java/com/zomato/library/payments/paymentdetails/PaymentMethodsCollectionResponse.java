/*
 * Wraps a payments collection in two layers, so a response object holding payment_methods maps
 * onto one PaymentMethodsCollection. Both layers start with empty defaults, so an absent key
 * yields an empty object rather than null. Parsing fills only the collection's container lists,
 * and setPaymentMethodCollectionData must still run before its plain lists are read.
 */
package com.zomato.library.payments.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodsCollectionResponse implements Serializable {

    @SerializedName("payment_methods")
    @Expose
    public PaymentMethodsCollection paymentMethodsCollection = new PaymentMethodsCollection();

    public PaymentMethodsCollection getPaymentMethodsCollection ()
    {
        return paymentMethodsCollection;
    }

    public void setPaymentMethodsCollection (PaymentMethodsCollection paymentMethodsCollection)
    {
        this.paymentMethodsCollection = paymentMethodsCollection;
    }

    /**
     * Outer layer that matches the top-level response key and holds the inner response.
     */
    public static class PaymentMethodCollectionResponseContainer implements Serializable{

        @SerializedName("response")
        @Expose
        public PaymentMethodsCollectionResponse response = new PaymentMethodsCollectionResponse();

        public PaymentMethodsCollectionResponse getResponse() {
            return response;
        }

        public void setResponse(PaymentMethodsCollectionResponse response) {
            this.response = response;
        }
    }
}
