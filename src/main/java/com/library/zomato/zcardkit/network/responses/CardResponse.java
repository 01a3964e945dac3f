/*
 * Gson-mapped server response that adds a card id, the user's default payment method and a
 * transaction to what GenericResponse carries; the @Expose marks matter only when Gson is built to
 * skip fields without that annotation.
 */
package com.library.zomato.zcardkit.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.library.zomato.zcardkit.models.ZomatoPaymentMethodDetails;
import com.library.zomato.zcardkit.models.ZomatoTransaction;

import java.io.Serializable;

public class CardResponse extends GenericResponse implements Serializable {

    /**
     * Filled from the JSON key card_id and left at 0 when the key is absent; setCardId is the only
     * setter, so the other two fields change only through Gson or direct access to the public
     * fields.
     */
    @SerializedName("card_id")
    @Expose
    public int cardId;

    @SerializedName("user_default_payment_method")
    @Expose
    public ZomatoPaymentMethodDetails paymentMethodsDetails;

    @SerializedName("transaction")
    @Expose
    public ZomatoTransaction transaction;

    public int getCardId(){
        return cardId;
    }

    public ZomatoPaymentMethodDetails getPaymentMethodsDetails() {
        return paymentMethodsDetails;
    }

    public ZomatoTransaction getTransaction() {
        return transaction;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
}
