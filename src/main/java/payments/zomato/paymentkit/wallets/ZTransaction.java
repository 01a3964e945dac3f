/*
 * Gson model of one wallet transaction, plus a Container that reads it from under the
 * "transaction" key. Values are kept as the server sends them, mostly as display strings;
 * getDisplayAmountColor is the one accessor that converts anything, turning a color string into an
 * int. Fields without @Expose, such as amount, currency_code and display_amount_color, are read
 * only when the Gson instance does not filter on that annotation.
 */
package payments.zomato.paymentkit.wallets;

import android.text.TextUtils;

import app.color.ColorUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZTransaction implements Serializable {


    /**
     * Amount as sent, without currency; the currency code and symbol are held in their own fields.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("currency_code")
    public String currencyCode;
    @SerializedName("currency")
    public String currencySymbol;
    @SerializedName("track_id")
    public String trackId;
    /**
     * Primitive long, so it is 0 when the JSON has no transaction_id.
     */
    @Expose
    @SerializedName("transaction_id")
    public long transactionId;
    @SerializedName("transaction_reference_id")
    public String transactionReferenceId;
    @Expose
    @SerializedName("transaction_type")
    public String transaction_type = "";
    @Expose
    @SerializedName("display_text")
    public String display_text = "";
    @Expose
    @SerializedName("added_on")
    public String added_on = "";
    @Expose
    @SerializedName("display_amount")
    public String display_amount = "";
    @SerializedName("display_amount_color")
    public String displayAmountColor = "";

    public static final String TYPE_PURCHASE = "Purchase";


    /**
     * Reads a transaction from under "transaction"; it starts with an empty ZTransaction, so
     * getTransaction is non-null when the key is absent.
     */
    public static class Container implements Serializable {


        @Expose
        @SerializedName("transaction")
        public ZTransaction transaction = new ZTransaction();

        public ZTransaction getTransaction() {
            return transaction;
        }

        public void setTransaction(ZTransaction transaction) {
            this.transaction = transaction;
        }
    }

    public String getTrackId() {
        return trackId;
    }

    public String getAdded_on() {
        return added_on;
    }

    public String getAmountWithoutCurrency() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public String getDisplay_text() {
        return display_text;
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }


    public void setAdded_on(String added_on) {
        this.added_on = added_on;
    }

    public void setDisplay_amount(String display_amount) {
        this.display_amount = display_amount;
    }

    public void setDisplay_text(String display_text) {
        this.display_text = display_text;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, and both give the sentinel -2147483647, which is
     * Integer.MIN_VALUE + 1. Any other string goes to ColorUtils.parseColorSafe. Callers should
     * compare against the sentinel before using the result as a color.
     */
    public int getDisplayAmountColor(){
        if (TextUtils.isEmpty(displayAmountColor)) {
            // sentinel value when no color is given
            return -2147483647;
        }else{
            return ColorUtils.parseColorSafe(displayAmountColor);
        }
    }
}
