/*
 * Holds two pairs of display strings, each pair made of a main line and a sub line, which Gson
 * reads from the object under crystal_refund_strings in CrystalData. It is Serializable so it can
 * travel inside CrystalData; its getters and setters only read and replace the four fields.
 */
package com.library.zomato.ordering.crystal.repository;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no explicit constructor, so Gson uses the implicit one. Any of the four keys missing from
 * the JSON leaves its field null, and callers should expect null from any getter.
 */
public class CrystalRefundModel implements Serializable {

    @Expose
    @SerializedName("crystal_refund_string")
    public String crystalRefundString;

    @Expose
    @SerializedName("crystal_refund_sub_string")
    public String crystalRefundSubString;

    @Expose
    @SerializedName("refund_to_zcredits_string")
    public String refundToZcreditsString;

    @Expose
    @SerializedName("refund_to_zcredits_sub_string")
    public String refundToZcreditsSubString;

    public String getCrystalRefundString() {
        return crystalRefundString;
    }

    public String getCrystalRefundSubString() {
        return crystalRefundSubString;
    }

    public String getRefundToZcreditsString() {
        return refundToZcreditsString;
    }

    public String getRefundToZcreditsSubString() {
        return refundToZcreditsSubString;
    }

    public void setCrystalRefundString(String crystalRefundString) {
        this.crystalRefundString = crystalRefundString;
    }

    public void setCrystalRefundSubString(String crystalRefundSubString) {
        this.crystalRefundSubString = crystalRefundSubString;
    }

    public void setRefundToZcreditsString(String refundToZcreditsString) {
        this.refundToZcreditsString = refundToZcreditsString;
    }

    public void setRefundToZcreditsSubString(String refundToZcreditsSubString) {
        this.refundToZcreditsSubString = refundToZcreditsSubString;
    }
}
