/*
 * Serializable Gson model for one entry in PlanSection's items list. It holds display strings, a
 * raw numeric amount, an integer plan id, a default flag, action-button text and an icon. Prices
 * come from the server already formatted in formattedBuyAmount and formattedShowAmount, so nothing
 * here formats or converts currency. Every field has a plain getter and setter with no validation.
 */
package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlanSectionItem implements Serializable{

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("subtitle")
    public String subtitle;

    @Expose
    @SerializedName("subtext")
    public String subtext;

    @Expose
    @SerializedName("disclaimer")
    public String disclaimer;

    /**
     * Buy and show amounts are kept as ready-made display strings. They are not derived from
     * amount, so the two can disagree if the server sends mismatched values.
     */
    @Expose
    @SerializedName("formatted_buy_amount")
    public String formattedBuyAmount;

    @Expose
    @SerializedName("formatted_show_amount")
    public String formattedShowAmount;

    /**
     * This is a primitive double, so a missing "amount" key leaves 0.0 rather than null. A caller
     * cannot tell an absent amount from a real zero.
     */
    @Expose
    @SerializedName("amount")
    public double amount;

    /**
     * The plan id is an int here, whereas RedPlan.planId is a String, so the two ids cannot be
     * compared without converting one of them.
     */
    @Expose
    @SerializedName("plan_id")
    public int planId;

    /**
     * The flag stays as the raw int from JSON and reads 0 when the key is absent. No boolean
     * conversion is done here, unlike RedConfig.getIsUserRedEnabled, which compares its flag with
     * 1.
     */
    @Expose
    @SerializedName("default_flag")
    public int defaultFlag;

    @Expose
    @SerializedName("action_button_title")
    public String actionButtonTitle;

    @Expose
    @SerializedName("action_button_subtitle")
    public String actionButtonSubtitle;


    @Expose
    @SerializedName("cta_icon")
    public String ctaIcon;

    public String getActionButtonSubtitle() {
        return actionButtonSubtitle;
    }

    public String getActionButtonTitle() {
        return actionButtonTitle;
    }

    public double getAmount() {
        return amount;
    }

    public String getCtaIcon() {
        return ctaIcon;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getFormattedBuyAmount() {
        return formattedBuyAmount;
    }

    public String getFormattedShowAmount() {
        return formattedShowAmount;
    }

    public int getPlanId() {
        return planId;
    }

    public String getSubtext() {
        return subtext;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActionButtonSubtitle(String actionButtonSubtitle) {
        this.actionButtonSubtitle = actionButtonSubtitle;
    }

    public void setActionButtonTitle(String actionButtonTitle) {
        this.actionButtonTitle = actionButtonTitle;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCtaIcon(String ctaIcon) {
        this.ctaIcon = ctaIcon;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setFormattedBuyAmount(String formattedBuyAmount) {
        this.formattedBuyAmount = formattedBuyAmount;
    }

    public void setFormattedShowAmount(String formattedShowAmount) {
        this.formattedShowAmount = formattedShowAmount;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
