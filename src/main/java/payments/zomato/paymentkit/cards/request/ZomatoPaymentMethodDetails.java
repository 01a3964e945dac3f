package payments.zomato.paymentkit.cards.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoPaymentMethodDetails implements Serializable {

    /**
     * The serialized name is spelled "prefferred", and it has to match that exact spelling in the
     * JSON or the field stays null.
     */
    @Expose
    @SerializedName("user_prefferred_payment")
    public ZomatoUserPreferredPayment userPreferredPayment;

    public ZomatoUserPreferredPayment getUserPreferredPayment() {
        return userPreferredPayment;
    }

    public void setUserPreferredPayment(ZomatoUserPreferredPayment userPreferredPayment) {
        this.userPreferredPayment = userPreferredPayment;
    }
}
