/*
 * Maps the server reply to adding a place: status, messages, restaurant id, banner text and a
 * colour code. getResponse packs these into a fixed-order Object array, and Container reaches that
 * array through a "response" wrapper.
 */
package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddedPlacesPostResponse implements Serializable {

    public class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public AddedPlacesPostResponse addedPlacesPostResponse;

        /**
         * If the "response" key was absent, the field is null and this call throws a
         * NullPointerException.
         */
        public Object[] getAddedPlacesPostResponse() {
            return this.addedPlacesPostResponse.getResponse();
        }
    }

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    @Expose
    @SerializedName("res_id")
    public int resId;

    public int getResId() {
        return resId;
    }

    @Expose
    @SerializedName("status_text")
    public String statusText;

    public String getStatusText() {
        return statusText;
    }

    @Expose
    @SerializedName("banner_text")
    public String bannerText;

    public String getBannerText() {
        return bannerText;
    }

    @Expose
    @SerializedName("color_code")
    public String colorCodeString;

    public String getColorCodeString() {
        return colorCodeString;
    }

    @Expose
    @SerializedName("instruction_text")
    public String instructionText;

    public String getInstructionText() {
        return instructionText;
    }

    /**
     * Slots: 0 status, 1 message, 2 resId as a boxed Integer, 3 statusText, 4 bannerText, 5 colour
     * code. Every default is overwritten, so null fields come through as null. instructionText is
     * left out, and callers index by position, so the order must stay fixed.
     */
    public Object[] getResponse() {
        Object[] addedPlacesPostResponse = new Object[]{"failed", "", 0, "", "", ""};
        addedPlacesPostResponse[0] = getStatus();
        addedPlacesPostResponse[1] = getMessage();
        addedPlacesPostResponse[2] = getResId();
        addedPlacesPostResponse[3] = getStatusText();
        addedPlacesPostResponse[4] = getBannerText();
        addedPlacesPostResponse[5] = getColorCodeString();
        return addedPlacesPostResponse;
    }
}
