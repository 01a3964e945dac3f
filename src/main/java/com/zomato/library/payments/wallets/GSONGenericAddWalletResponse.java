/*
 * Gson model for an add-wallet reply. The inner object carries an OTP skip flag, the linked wallet
 * and an auth reference id, and the nested container maps the top-level response key onto it.
 */
package com.zomato.library.payments.wallets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import payments.zomato.paymentkit.models.GSONGenericResponseObject;

import java.io.Serializable;

public class GSONGenericAddWalletResponse extends GSONGenericResponseObject implements Serializable {

    /**
     * Certain cases in which the OTP verification is to be skipe, this key is returned from the server
     */
    @SerializedName("skip_otp_verification")
    @Expose
    public int skipOtpVerification;

    @SerializedName("wallet")
    @Expose
    public ZWallet zWallet;

    @SerializedName("auth_reference_id")
    @Expose
    public String authReferenceId = "";


    /**
     * Only the value 1 means skip; 0, a missing key or any other number gives false.
     */
    public boolean getSkipOtpVerification() {
        return skipOtpVerification == 1;
    }

    public void setSkipOtpVerification(int skipOtpVerification) {
        this.skipOtpVerification = skipOtpVerification;
    }

    public ZWallet getzWallet() {
        return zWallet;
    }

    public void setzWallet(ZWallet z_wallet) {
        this.zWallet = z_wallet;
    }

    public String getAuthReferenceId() {
        return authReferenceId;
    }

    public void setAuthReferenceId(String auth_reference_id) {
        this.authReferenceId = auth_reference_id;
    }

    public static class GsonGenericAddWalletResponseContainer implements Serializable {
        @SerializedName("response")
        @Expose
        public GSONGenericAddWalletResponse addWalletResponse;

        public GSONGenericAddWalletResponse getAddWalletResponse() {
            return addWalletResponse;
        }

        public void setAddWalletResponse(GSONGenericAddWalletResponse addWalletResponse) {
            this.addWalletResponse = addWalletResponse;
        }

        /**
         * Pre-fills an empty response, so getAddWalletResponse still returns an object when the
         * reply has no response key.
         */
        public GsonGenericAddWalletResponseContainer() {
            this.addWalletResponse = new GSONGenericAddWalletResponse();
        }
    }
}
