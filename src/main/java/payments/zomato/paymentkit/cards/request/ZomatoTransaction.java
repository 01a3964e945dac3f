package payments.zomato.paymentkit.cards.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Transaction details from the server. Every field is an optional string and stays null when
 * absent from the JSON.
 */
public class ZomatoTransaction implements Serializable {

    @Expose
    @SerializedName("track_id")
    public String trackID;

    @Expose
    @SerializedName("checkout_url")
    public String checkoutURL;

    @Expose
    @SerializedName("transaction_token")
    public String transactionToken;

    /**
     * Unlike the other fields, this one keeps the snake_case JSON name in its Java field name and
     * accessors.
     */
    @Expose
    @SerializedName("response_message")
    public String response_message;

    @Expose
    @SerializedName("response_url")
    public String responseURL;


    public String getTrackID() {
        return trackID;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public String getCheckoutURL() {
        return checkoutURL;
    }

    public void setCheckoutURL(String checkoutURL) {
        this.checkoutURL = checkoutURL;
    }

    public void setTransactionToken(String trxToken) {
        this.transactionToken = trxToken;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public String getResponseURL() {
        return responseURL;
    }

    public void setResponseURL(String responseURL) {
        this.responseURL = responseURL;
    }
}
