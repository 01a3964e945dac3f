package com.zomato.library.payments.referral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user's referral: the "referral" of the referral code call (ReferralResponse), which the referral page shows, and the
 * "referral_data" of an order tab (ZTab).
 */
public class Referral implements Serializable {

    @Expose
    @SerializedName("referral_code")
    private String referralCode;

    @Expose
    @SerializedName("referral_share_message")
    private String referralShareMessage;

    @Expose
    @SerializedName("referral_title")
    private String referralTitle;

    @Expose
    @SerializedName("referral_message")
    private String referralMessage;

    @Expose
    @SerializedName("referral_message_subtext")
    private String referralMessageSubtext;

    public String getReferralCode() {
        return referralCode;
    }

    public String getReferralShareMessage() {
        return referralShareMessage;
    }

    public String getReferralTitle() {
        return referralTitle;
    }

    public String getReferralMessage() {
        return referralMessage;
    }

    public String getReferralMessageSubtext() {
        return referralMessageSubtext;
    }
}
