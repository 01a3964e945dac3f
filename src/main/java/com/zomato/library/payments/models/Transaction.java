/*
 * Serializable Gson model for the transaction part of a payment reply, holding five strings read
 * from snake_case JSON keys: two URLs, a message, a track id and a token. It only stores values
 * and neither parses the URLs nor checks any field. Each getter returns exactly what its setter or
 * deserialization last stored.
 */
package com.zomato.library.payments.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {

    /**
     * No field has an initializer, so all five are null on a new object and callers must
     * null-check the getters.
     */
    @Expose
    @SerializedName("checkout_url")
    public String checkoutURL;
    @Expose
    @SerializedName("response_url")
    public String responseURL;
    /**
     * The field keeps the JSON's snake_case name, which is why its accessors are
     * getResponse_message and setResponse_message rather than camel case.
     */
    @Expose
    @SerializedName("response_message")
    public String response_message;
    @Expose
    @SerializedName("track_id")
    public String trackID;
    @Expose
    @SerializedName("transaction_token")
    public String transactionToken;

    /**
     *
     * @return
     * The checkoutURL
     */
    public String getCheckoutURL() {
        return checkoutURL;
    }

    /**
     *
     * @return
     * The responseURL
     */
    public String getResponseURL() {
        return responseURL;
    }

    /**
     *
     * @return
     * The response_message
     */
    public String getResponse_message() {
        return response_message;
    }

    /**
     *
     * @return
     * The trackID
     */
    public String getTrackID() {
        return trackID;
    }

    /**
     *
     * @return
     * The transactionToken
     */
    public String getTransactionToken() {
        return transactionToken;
    }

    /**
     *
     * @param checkoutURL
     * The checkout_url
     */
    public void setCheckoutURL(String checkoutURL) {
        this.checkoutURL = checkoutURL;
    }

    /**
     *
     * @param responseURL
     * The response_url
     */
    public void setResponseURL(String responseURL) {
        this.responseURL = responseURL;
    }

    /**
     *
     * @param response_message
     * The response_message
     */
    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    /**
     *
     * @param trackID
     * The track_id
     */
    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    /**
     *
     * @param transactionToken
     * The transaction_token
     */
    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }
}
