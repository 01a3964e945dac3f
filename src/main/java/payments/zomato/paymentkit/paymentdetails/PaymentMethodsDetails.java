/*
 * Carries the user's default payment setup, such as the one in the add-card reply: a wallet, a
 * preferred payment and a direct-payment flag, all set by Gson and exposed through getters.
 */
package payments.zomato.paymentkit.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.zomato.paymentkit.wallets.ZWallet;

public class PaymentMethodsDetails implements Serializable {

    @Expose
    @SerializedName("zomato_wallet")
    public ZWallet zomatoWallet;

    @Expose
    @SerializedName("user_preferred_payment")
    public UserPreferredPayment userPreferredPayment;

    /**
     * Filled from the is_direct_payment key, and false when that key is absent.
     */
    @Expose
    @SerializedName("is_direct_payment")
    public boolean showLoaderBeforeOrder;

    public boolean getShowLoaderBeforeOrder() {
        return showLoaderBeforeOrder;
    }

    public UserPreferredPayment getUserPreferredPayment() {
        return userPreferredPayment;
    }

    public ZWallet getZomatoWallet() {
        return zomatoWallet;
    }
}
