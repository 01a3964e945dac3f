/*
 * Holds one feedback reason read from JSON, plus a local isSelection flag that carries no JSON
 * annotation.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedbackReasons implements Serializable {

    @SerializedName("description")
    @Expose
    public String reasonDescription;

    @SerializedName("type")
    @Expose
    public int reasonType;

    /**
     * The field buttonText is filled from the JSON key order, so getButtonText returns that int.
     */
    @SerializedName("order")
    @Expose
    public int buttonText;

    @SerializedName("reason_id")
    @Expose
    public int reasonId;

    public boolean isSelection = false;

    public int getButtonText() {
        return buttonText;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public int getReasonId() {
        return reasonId;
    }

    /**
     * True only when type is 0; a missing type key also leaves the int at 0, so that reason counts
     * as normal too.
     */
    public boolean isReasonTypeNormal() {
        return reasonType == 0;
    }

    public boolean isSelection() {
        return isSelection;
    }

    public void setSelection(boolean selection) {
        isSelection = selection;
    }
}
