/*
 * Holds the transaction details of a payment reply as five JSON strings: a response message, a
 * token, a checkout URL, a response URL and a track id. Each field has a getter and a setter.
 */
package payments.zomato.paymentkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field has a default, so any key absent from the JSON leaves its field null, and callers must
 * null-check each getter.
 */
public class Transaction implements Serializable {

    /**
     * Keeps the snake_case name of its JSON key, unlike the other four fields, so its accessors
     * are getResponse_message and setResponse_message.
     */
    @Expose
    @SerializedName("response_message")
    public String response_message;

    @Expose
    @SerializedName("transaction_token")
    public String transactionToken;

    @Expose
    @SerializedName("checkout_url")
    public String checkoutURL;

    @Expose
    @SerializedName("response_url")
    public String responseURL;

    @Expose
    @SerializedName("track_id")
    public String trackID;

    public String getCheckoutURL() {
        return this.checkoutURL;
    }

    public String getResponseURL() {
        return this.responseURL;
    }

    public String getResponse_message() {
        return this.response_message;
    }

    public String getTrackID() {
        return this.trackID;
    }

    public String getTransactionToken() {
        return this.transactionToken;
    }

    public void setCheckoutURL(String checkoutURL) {
        this.checkoutURL = checkoutURL;
    }

    public void setResponseURL(String responseURL) {
        this.responseURL = responseURL;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }
}
