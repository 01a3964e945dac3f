/*
 * Gson model for a wallet recharge reply. It carries checkout and response URLs, a reauthorize
 * flag kept as text, a status and a message, and a container maps the top-level response key onto
 * it.
 */
package com.zomato.library.payments.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletRechargeResponse implements Serializable {

    @SerializedName("checkout_url")
    @Expose
    public String checkoutUrl;

    @SerializedName("response_url")
    @Expose
    public String responseUrl;

    @SerializedName("reauthorize")
    @Expose
    public String reauthorize;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Gson runs this no-argument constructor before filling the keys it finds, so these defaults
     * remain for any absent key; reauthorize starts as false.
     */
    public WalletRechargeResponse() {
        checkoutUrl = "";
        responseUrl = "";
        reauthorize = "false";
        status = "";
        message = "";
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public void setCheckoutUrl(String checkoutUrl) {
        this.checkoutUrl = checkoutUrl;
    }

    public String getResponseUrl() {
        return responseUrl;
    }

    public void setResponseUrl(String responseUrl) {
        this.responseUrl = responseUrl;
    }

    /**
     * Compares case-insensitively against true: TRUE or True give true, while false, yes or an
     * empty string give false.
     */
    public boolean isReauthorize() {
        if (reauthorize.toLowerCase().equals("true")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the flag back as the text true or false, which isReauthorize reads the same way.
     */
    public void setReauthorize(boolean reauthorizeFlag) {
        if (reauthorizeFlag) {
            reauthorize = "true";
        } else {
            reauthorize = "false";
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class WalletRechargeResponseContainer implements Serializable {

        @SerializedName("response")
        @Expose
        public WalletRechargeResponse rechargeResponse;

        /**
         * Pre-fills a default response, so a reply without the response key still yields one.
         */
        public WalletRechargeResponseContainer() {
            rechargeResponse = new WalletRechargeResponse();
        }

        public WalletRechargeResponse getRechargeResponse() {
            return rechargeResponse;
        }

        public void setRechargeResponse(WalletRechargeResponse rechargeResponse) {
            this.rechargeResponse = rechargeResponse;
        }
    }
}
