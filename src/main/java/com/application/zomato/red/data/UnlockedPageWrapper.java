/*
 * Gson model for a server result holding a redirect URL, a message, a status, a progress-bar
 * snippet and unlock page data. The nested Container matches the "response" wrapper key, so
 * parsing targets Container and getResponse() returns the wrapper.
 */
package com.application.zomato.red.data;

import com.zomato.restaurantkit.newRestaurant.data.UnlockedPageData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnlockedPageWrapper implements Serializable {

    /**
     * A non-static inner class, so each Container holds a reference to an enclosing
     * UnlockedPageWrapper. Creating one in code needs an outer instance, as in outer.new
     * Container(), unlike the static PurchaseOrder.Container.
     */
    public class Container implements Serializable {

        public UnlockedPageWrapper getResponse() {
            return wrapper;
        }

        @Expose
        @SerializedName("response")
        public UnlockedPageWrapper wrapper;
    }

    @Expose
    @SerializedName("redirect_url")
    public String redirectUrl;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * The JSON key "progress_bar_data" is read into goldUnlocksData, typed as
     * ImageTextSnippetDataType15.
     */
    @Expose
    @SerializedName("progress_bar_data")
    public ImageTextSnippetDataType15 goldUnlocksData;

    /**
     * The status is a free string, and nothing here restricts its values.
     */
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("unlock_page_data")
    public UnlockedPageData unlockedPageData;

    public ImageTextSnippetDataType15 getGoldUnlocksData() {
        return goldUnlocksData;
    }

    public String getMessage() {
        return message;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getStatus() {
        return status;
    }

    public UnlockedPageData getUnlockedPageData() {
        return unlockedPageData;
    }

    public void setGoldUnlocksData(ImageTextSnippetDataType15 goldUnlocksData) {
        this.goldUnlocksData = goldUnlocksData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnlockedPageData(UnlockedPageData unlockedPageData) {
        this.unlockedPageData = unlockedPageData;
    }
}
