/*
 * Gson model of the reply to a wallet recharge request: the checkout URL, response URL, status and
 * message strings, each read from the JSON key named in its annotation. Each field starts as the
 * empty string, so a key missing from the JSON leaves "" rather than null when Gson builds the
 * object through its no-arg constructor. The nested container reads the outer object, where the
 * reply sits under "response".
 */
package payments.zomato.paymentkit.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletRechargeResponse implements Serializable {
    @Expose
    @SerializedName("checkout_url")
    public String checkoutUrl = "";

    @Expose
    @SerializedName("response_url")
    public String responseUrl = "";

    @Expose
    @SerializedName("status")
    public String status = "";

    @Expose
    @SerializedName("message")
    public String message = "";

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseUrl() {
        return responseUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseUrl(String responseUrl) {
        this.responseUrl = responseUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Outer JSON object holding the recharge reply under "response"; it starts with an empty
     * reply, so getRechargeResponse returns a non-null object when that key is absent.
     */
    public static class WalletRechargeResponseContainer implements Serializable{
        @Expose
        @SerializedName("response")
        public WalletRechargeResponse rechargeResponse = new WalletRechargeResponse();

        public WalletRechargeResponse getRechargeResponse() {
            return rechargeResponse;
        }

        public void setRechargeResponse(WalletRechargeResponse rechargeResponse) {
            this.rechargeResponse = rechargeResponse;
        }
    }
}
