/*
 * Result of applying a referral promo, read by Gson from the "response" key of its Container. It
 * holds a message and a text status that is surfaced as a boolean.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReferralPromoAppliedResponse implements Serializable {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;


    /**
     * Calls equals on the literal, so a null status returns false rather than throwing. The match
     * is case-sensitive: only exactly "success" counts.
     */
    public boolean isStatus() {
        return "success".equals(status);
    }

    public void setStatus(boolean status){
        if (status)
            this.status = "success";
        else this.status = "failed";
    }

    public String getMessage() {return message;}

    public void setMessage(String message) { this.message = message; }

    public static class Container implements Serializable {

        public ReferralPromoAppliedResponse getReferralPromoAppliedResponse() {
            return referralPromoAppliedResponse;
        }

        @Expose
        @SerializedName("response")
        public ReferralPromoAppliedResponse referralPromoAppliedResponse = new ReferralPromoAppliedResponse();
    }

}
