/*
 * Holds the three texts of a two-button prompt, read from JSON by Gson: a heading plus positive
 * and negative labels. isReady reports whether all three are usable.
 */
package com.library.zomato.ordering.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HardPromptOneData implements Serializable {

    @Expose
    @SerializedName("heading")
    public String title;

    @Expose
    @SerializedName("positive_text")
    public String positiveButton;

    @Expose
    @SerializedName("negative_text")
    public String negativeButton;

    public HardPromptOneData() {
    }


    public String getNegativeButton() {
        return negativeButton;
    }


    public String getPositiveButton() {
        return positiveButton;
    }


    public String getTitle() {
        return title;
    }


    /**
     * True only when every text is non-null and non-empty, since TextUtils.isEmpty covers both
     * cases; with heading "Rate us", positive "Yes" and negative "" it returns false.
     */
    public boolean isReady() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(positiveButton) && !TextUtils.isEmpty(negativeButton);
    }


    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }


    public void setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
