/*
 * Gson-mapped response that adds a card id, the user's default payment method details and a
 * transaction to what GenericResponse carries; all three are exposed public fields, and only the
 * card id has a setter.
 */
package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.cards.request.ZomatoPaymentMethodDetails;
import payments.zomato.paymentkit.cards.request.ZomatoTransaction;

public class CardResponse extends GenericResponse implements Serializable {

    @SerializedName("user_default_payment_method")
    @Expose
    public ZomatoPaymentMethodDetails paymentMethodsDetails;

    /**
     * Stored as a primitive int, so a response without "card_id" leaves it at 0.
     */
    @SerializedName("card_id")
    @Expose
    public int cardId;

    @SerializedName("transaction")
    @Expose
    public ZomatoTransaction transaction;


    public int getCardId() {
        return cardId;
    }

    public ZomatoPaymentMethodDetails getPaymentMethodsDetails() {
        return paymentMethodsDetails;
    }

    public ZomatoTransaction getTransaction() {
        return transaction;
    }

    public CardResponse() {
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
}
