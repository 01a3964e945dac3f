/*
 * Serializable Gson model for a plan offering: type, description, earned amount, price, plan text,
 * currency and its affix, price display text, duration and plan id. Prices and amounts arrive as
 * strings, so no arithmetic is done on them here; duration is the only numeric field.
 */
package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// This is the red plan model class.

public class RedPlan implements Serializable {

    @Expose
    @SerializedName("plan_type")
    public String planType;

    @Expose
    @SerializedName("plan_desc")
    public String planDescription;

    @Expose
    @SerializedName("earned_amount")
    public String earnedAmount;

    @Expose
    @SerializedName("price")
    public String price;

    @Expose
    @SerializedName("plan_text")
    public String planText;

    /**
     * The field and getter keep the spelling currenyAffix while the JSON key is "currency_affix".
     * Renaming the Java field does not affect parsing because the annotation fixes the key.
     */
    @Expose
    @SerializedName("currency_affix")
    public String currenyAffix;

    @Expose
    @SerializedName("price_display_text")
    public String priceDisplayText;

    @Expose
    @SerializedName("currency")
    public String currency;

    /**
     * This is a primitive int, so a missing "duration" key reads as 0.
     */
    @Expose
    @SerializedName("duration")
    public int duration;

    /**
     * The plan id is a String here, unlike PlanSectionItem.planId, which is an int.
     */
    @Expose
    @SerializedName("plan_id")
    public String planId;

    public String getCurrency() {
        return currency;
    }

    public String getCurrenyAffix() {
        return currenyAffix;
    }

    public int getDuration() {
        return duration;
    }

    public String getEarnedAmount() {
        return earnedAmount;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanText() {
        return planText;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDisplayText() {
        return priceDisplayText;
    }

    /**
     * Setters exist only for some fields. Earned amount, price, currency, affix and price display
     * text are filled only by Gson or by direct field writes.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanText(String planText) {
        this.planText = planText;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }
}
