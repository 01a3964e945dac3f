/*
 * Gson models for the reply to removing a wallet. The container maps the top-level "response"
 * object to GsonGenericRemoveWalletResponse, whose only own field is the wallet id.
 */
package com.zomato.library.payments.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import payments.zomato.paymentkit.models.GSONGenericResponseObject;

import java.io.Serializable;

public class GsonGenericRemoveWalletResponse extends GSONGenericResponseObject implements Serializable {
    /**
     * Starts at 0 on a newly built object and keeps that value until something sets it.
     */
    @Expose
    @SerializedName("wallet_id")
    public int walletId = 0;

    public int getWalletId() {
        return walletId;
    }

    public void setWalletId(int walletId) {
        this.walletId = walletId;
    }

    /**
     * The container starts with an empty response object, so a fresh container returns non-null
     * until setRemoveWalletResponse(null) is called.
     */
    public static class GsonGenericRemoveWalletResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GsonGenericRemoveWalletResponse removeWalletResponse = new GsonGenericRemoveWalletResponse();

        public GsonGenericRemoveWalletResponse getRemoveWalletResponse() {
            return removeWalletResponse;
        }

        public void setRemoveWalletResponse(GsonGenericRemoveWalletResponse removeWalletResponse) {
            this.removeWalletResponse = removeWalletResponse;
        }
    }

}
