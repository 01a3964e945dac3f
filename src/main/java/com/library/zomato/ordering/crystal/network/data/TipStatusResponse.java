/*
 * Models a reply with a status string, a message and an optional nested Popup, each filled by Gson
 * from the matching JSON key. When the popup key is absent, getPopup returns null, so callers
 * check it before reading the popup's text.
 */
package com.library.zomato.ordering.crystal.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TipStatusResponse {

    @Expose
    @SerializedName("message")
    public String mMessage;

    @Expose
    @SerializedName("popup")
    public Popup mPopup;

    @Expose
    @SerializedName("status")
    public String mStatus;

    public String getMessage() {
        return mMessage;
    }

    public Popup getPopup() {
        return mPopup;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setPopup(Popup popup) {
        this.mPopup = popup;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }
}
