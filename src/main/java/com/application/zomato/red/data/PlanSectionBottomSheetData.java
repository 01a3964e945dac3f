/*
 * Serializable Gson model for bottom-sheet content: a heading, a subheading, a call-to-action
 * label and hint text for two input fields. Being Serializable lets it be stored in an Android
 * Bundle; SuspendedPlanSection reads it from the "popup_data" key.
 */
package com.application.zomato.red.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlanSectionBottomSheetData implements Serializable {

    @Expose
    @SerializedName("heading")
    public String heading;

    @Expose
    @SerializedName("subheading")
    public String subheading;

    @Expose
    @SerializedName("cta_text")
    public String ctaText;

    /**
     * The JSON keys are "heading_input_1" and "heading_input_2", but the Java names describe
     * hints. A rename must keep the annotation values, or both hints will parse as null.
     */
    @Expose
    @SerializedName("heading_input_1")
    public String firstInputHint;


    @Expose
    @SerializedName("heading_input_2")
    public String secondInputHint;

    public String getCtaText() {
        return ctaText;
    }

    public String getFirstInputHint() {
        return firstInputHint;
    }

    public String getHeading() {
        return heading;
    }

    public String getSecondInputHint() {
        return secondInputHint;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setFirstInputHint(String firstInputHint) {
        this.firstInputHint = firstInputHint;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSecondInputHint(String secondInputHint) {
        this.secondInputHint = secondInputHint;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }
}
