/*
 * Holds one transaction's checkout URL, response URL, track ID, token and response message as
 * mapped by Gson from their JSON keys. Each getter and setter passes its field through unchanged.
 */
package com.library.zomato.zcardkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZomatoTransaction implements Serializable{

    @Expose
    @SerializedName("checkout_url")
    public String checkoutURL;

    @Expose
    @SerializedName("response_url")
    public String responseURL;

    @Expose
    @SerializedName("track_id")
    public String trackID;

    @Expose
    @SerializedName("transaction_token")
    public String transactionToken;

    @Expose
    @SerializedName("response_message")
    public String response_message;

    public String getCheckoutURL() {
        return checkoutURL;
    }

    public void setCheckoutURL(String checkoutURL) {
        this.checkoutURL = checkoutURL;
    }

    public String getResponseURL() {
        return responseURL;
    }

    public void setResponseURL(String responseURL) {
        this.responseURL = responseURL;
    }

    public String getTrackID() {
        return trackID;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }
}
