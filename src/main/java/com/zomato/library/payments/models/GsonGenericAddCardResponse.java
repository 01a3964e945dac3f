/*
 * Gson models for the reply to adding a card. The container reads the top-level "response" object
 * into GsonGenericAddCardResponse, which carries the new card's id, a Transaction and the user's
 * default payment method. Callers parse the container, then take getAddCardResponse() and read its
 * fields.
 */
package com.zomato.library.payments.models;

import com.zomato.library.payments.paymentdetails.PaymentMethodsDetails;
import payments.zomato.paymentkit.models.GSONGenericResponseObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GsonGenericAddCardResponse extends GSONGenericResponseObject implements Serializable {
    /**
     * Starts at 0 on a newly built object. transaction likewise starts as an empty Transaction
     * rather than null, though setTransaction can still store null.
     */
    @Expose
    @SerializedName("card_id")
    public int cardId = 0;
    @Expose
    @SerializedName("transaction")
    public Transaction transaction = new Transaction();
    /**
     * Has no initializer and no setter, so it stays null unless deserialization fills it.
     */
    @Expose
    @SerializedName("user_default_payment_method")
    public PaymentMethodsDetails paymentMethodsDetails;

    public int getCardId() {
        return cardId;
    }

    public PaymentMethodsDetails getPaymentMethodsDetails() {
        return paymentMethodsDetails;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Its default GsonGenericAddCardResponse keeps getAddCardResponse() non-null on a new
     * container, but setAddCardResponse accepts null.
     */
    public static class GsonGenericAddCardResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GsonGenericAddCardResponse addCardResponse = new GsonGenericAddCardResponse();

        public GsonGenericAddCardResponse getAddCardResponse() {
            return addCardResponse;
        }

        public void setAddCardResponse(GsonGenericAddCardResponse addCardResponse) {
            this.addCardResponse = addCardResponse;
        }
    }

}
