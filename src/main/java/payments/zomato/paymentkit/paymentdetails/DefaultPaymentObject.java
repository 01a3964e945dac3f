/*
 * Holds the stored payment instrument behind a user's default choice, with one field for each kind
 * the JSON may carry: card, wallet, UPI option, bank transfer, pay on delivery, UPI collect and
 * bank. Gson sets the fields, and the class exposes them only through getters.
 */
package payments.zomato.paymentkit.paymentdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import com.zomato.library.payments.banks.ZBank;
import payments.zomato.paymentkit.cards.ZCard;
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi;
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery;
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect;
import payments.zomato.paymentkit.wallets.ZWallet;

/**
 * Nothing here enforces that only one field is set; each key absent from the JSON leaves its field
 * null, so callers check each getter.
 */
public class DefaultPaymentObject implements Serializable {

    @Expose
    @SerializedName("card")
    public ZCard card;

    @Expose
    @SerializedName("wallet")
    public ZWallet wallet;

    @Expose
    @SerializedName("upi_option")
    public ZUpi upiOption;

    /**
     * bankTransferOption and bank share the ZBank type but come from different keys,
     * "bank_transfer" and "bank".
     */
    @Expose
    @SerializedName("bank_transfer")
    public ZBank bankTransferOption;

    @Expose
    @SerializedName("pay_on_delivery")
    public ZPayOnDelivery payOnDelivery;

    @Expose
    @SerializedName("upi_collect")
    public ZUPICollect velsaRen;

    @Expose
    @SerializedName("bank")
    public ZBank bank;

    public ZBank getBank() {
        return bank;
    }

    public ZBank getBankTransferOption() {
        return bankTransferOption;
    }

    public ZCard getCard() {
        return card;
    }

    public ZPayOnDelivery getPayOnDelivery() {
        return payOnDelivery;
    }

    public ZUPICollect getVelsaRen() {
        return velsaRen;
    }

    public ZUpi getUpiOption() {
        return upiOption;
    }

    public ZWallet getWallet() {
        return wallet;
    }
}
