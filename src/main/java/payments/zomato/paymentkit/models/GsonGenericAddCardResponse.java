/*
 * Describes the reply to an add-card request: the inherited status and message plus the new card
 * id, the user's default payment methods and a transaction block. A container unwraps the outer
 * "response" key. Gson also fills the inherited fields, since it reads superclass fields too.
 */
package payments.zomato.paymentkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.paymentdetails.PaymentMethodsDetails;

public class GsonGenericAddCardResponse extends GSONGenericResponseObject implements Serializable {

    @Expose
    @SerializedName("card_id")
    public int cardId = 0;
    @Expose
    @SerializedName("user_default_payment_method")
    public PaymentMethodsDetails paymentMethodsDetails;
    /**
     * Defaults to an empty Transaction, so getTransaction stays non-null when the key is absent;
     * paymentMethodsDetails has no default and is null then.
     */
    @Expose
    @SerializedName("transaction")
    public Transaction transaction = new Transaction();

    public int getCardId() {
        return this.cardId;
    }

    public PaymentMethodsDetails getPaymentMethodsDetails() {
        return this.paymentMethodsDetails;
    }

    public Transaction getTransaction() {
        return this.transaction;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public static class GsonGenericAddCardResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GsonGenericAddCardResponse addCardResponse = new GsonGenericAddCardResponse();

        public GsonGenericAddCardResponse getAddCardResponse() {
            return this.addCardResponse;
        }

        public void setAddCardResponse(GsonGenericAddCardResponse addCardResponse) {
            this.addCardResponse = addCardResponse;
        }
    }
}
