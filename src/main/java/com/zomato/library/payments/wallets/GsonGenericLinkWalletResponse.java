/*
 * Gson model for a link-wallet reply, holding the linked wallet inside a response whose container
 * maps the top-level response key.
 */
package com.zomato.library.payments.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import payments.zomato.paymentkit.models.GSONGenericResponseObject;

import java.io.Serializable;

public class GsonGenericLinkWalletResponse extends GSONGenericResponseObject implements Serializable {

    @SerializedName("wallet")
    @Expose
    public ZWallet wallet ;

    /**
     * Starts with an empty ZWallet, which stays in place when the reply has no wallet key, so
     * getWallet does not return null in that case.
     */
    public GsonGenericLinkWalletResponse() {
        wallet = new ZWallet();
    }

    public ZWallet getWallet() {
        return wallet;
    }

    public void setWallet(ZWallet wallet) {
        this.wallet = wallet;
    }

    public static class GsonGenericLinkWalletResponseContainer implements Serializable {

        @SerializedName("response")
        @Expose
        public GsonGenericLinkWalletResponse linkWalletResponse ;

        /**
         * The same pre-fill one level up: a reply missing response still yields a response object
         * holding an empty wallet.
         */
        public GsonGenericLinkWalletResponseContainer() {
            linkWalletResponse =  new GsonGenericLinkWalletResponse();
        }

        public GsonGenericLinkWalletResponse getLinkWalletResponse() {
            return linkWalletResponse;
        }

        public void setLinkWalletResponse(GsonGenericLinkWalletResponse linkWalletResponse) {
            this.linkWalletResponse = linkWalletResponse;
        }
    }
}
