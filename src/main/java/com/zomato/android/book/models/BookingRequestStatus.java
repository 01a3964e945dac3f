/*
 * Carries the text, description and icon type read from the booking_request_status_data object
 * inside BookingDetails; its accessors read and write the fields with no checks.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BookingRequestStatus implements Serializable {

    @SerializedName("request_status_text")
    @Expose
    public String requestStatusText;

    /**
     * The field name is shortened from its key "request_status_description".
     */
    @SerializedName("request_status_description")
    @Expose
    public String requestStatusDesc;

    /**
     * An int code that is 0 when the key is absent; this class gives no meaning to any value.
     */
    @SerializedName("request_status_icon_type")
    @Expose
    public int requestStatusIconType;

    public String getRequestStatusDesc() {
        return requestStatusDesc;
    }

    public int getRequestStatusIconType() {
        return requestStatusIconType;
    }

    public String getRequestStatusText() {
        return requestStatusText;
    }

    public void setRequestStatusDesc(String requestStatusDesc) {
        this.requestStatusDesc = requestStatusDesc;
    }

    public void setRequestStatusIconType(int requestStatusIconType) {
        this.requestStatusIconType = requestStatusIconType;
    }

    public void setRequestStatusText(String requestStatusText) {
        this.requestStatusText = requestStatusText;
    }
}
