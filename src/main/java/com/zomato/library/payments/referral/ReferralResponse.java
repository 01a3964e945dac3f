package com.zomato.library.payments.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The reply of the referral call: the user's referral details under "referral". */
public class ReferralResponse implements Serializable {

    @Expose
    @SerializedName("referral")
    private Referral referral;

    public Referral getReferral() {
        return referral;
    }
}
