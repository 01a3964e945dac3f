package payments.zomato.paymentkit.cards.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The default payment is parsed straight into a ZomatoCard, not through
 * ZomatoDefaultPaymentObject.
 */
public class ZomatoUserPreferredPayment implements Serializable {
    @Expose
    @SerializedName("default_payment_object")
    public ZomatoCard defaultPaymentObject;

    public ZomatoCard getDefaultPaymentObject() {
        return defaultPaymentObject;
    }
}
