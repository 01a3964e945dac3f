package payments.zomato.paymentkit.cards.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wrapper for the default payment card, which is nested under the key held in CARD.
 */
public class ZomatoDefaultPaymentObject implements Serializable {

    public static final String CARD = "card";

    @Expose
    @SerializedName(CARD)
    public ZomatoCard card;

    public ZomatoDefaultPaymentObject() {

    }

    public ZomatoCard getCard() {
        return card;
    }

    public void setCard(ZomatoCard card) {
        this.card = card;
    }
}
