/*
 * Gson model for the result of a purchase: status, transaction and tracking ids, a numeric code,
 * checkout and response URLs, landing page, flow type, message, thank-you page model, subscription
 * id and bank transfer details. The server wraps it under a "response" key, which the nested
 * Container mirrors. Parsing therefore targets Container, and getPurchaseOrder() unwraps the
 * order. Java serialization of an order with a non-null thankYouPage or bankTransferDetails
 * requires those types to be Serializable as well.
 */
package com.application.zomato.red.data;

import com.application.zomato.red.thankyoupage.GoldThankYouModel;
import com.zomato.library.payments.paymentmethods.model.data.BankTransferDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Purchase Order represents result of an order executed by the user
 */

public class PurchaseOrder implements Serializable {

    //Transaction status of the order
    @Expose
    @SerializedName("status")
    public String status;

    //Transaction ID of the order
    @Expose
    @SerializedName("transaction_id")
    public String transactionId;

    //Tracking ID of the order
    @Expose
    @SerializedName("track_id")
    public String trackID;

    /**
     * This is a primitive int, so an absent "code" key reads as 0 and cannot be told apart from a
     * real code of 0.
     */
    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("checkout_url")
    public String checkoutURL;

    @Expose
    @SerializedName("response_url")
    public String responseURL;

    @Expose
    @SerializedName("landing_page")
    public String landingPage;

    @Expose
    @SerializedName("flow_type")
    public String flowType;

    @Expose
    @SerializedName("message")
    public String message;


    /**
     * There is no setter. Only Gson or a direct field write fills it, and it is null when the key
     * is missing.
     */
    @Expose
    @SerializedName("thank_you_page")
    public GoldThankYouModel thankYouPage;

    //Subscription ID of the order
    @Expose
    @SerializedName("subscription_id")
    public String subscriptionId;

    /**
     * This field is also getter-only, and it is null unless the response carries
     * "bank_transfer_details".
     */
    @Expose
    @SerializedName("bank_transfer_details")
    public BankTransferDetails bankTransferDetails;

    /**
     * Declared static, so it can be created without an enclosing PurchaseOrder instance. Its only
     * content is the order found under "response".
     */
    public static class Container implements Serializable {

        public PurchaseOrder getPurchaseOrder() {
            return purchaseOrder;
        }

        @Expose
        @SerializedName("response")
        public PurchaseOrder purchaseOrder;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionID() {
        return transactionId;
    }

    public String getTrackID() {
        return trackID;
    }

    public int getCode() {
        return code;
    }

    public String getCheckoutURL() {
        return checkoutURL;
    }

    public String getResponseURL() {
        return responseURL;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Writes the field transactionId. Both accessors spell the name as TransactionID, so searches
     * for the field name will not find them.
     */
    public void setTransactionID(String value) {
        transactionId = value;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public void setCheckoutURL(String checkoutURL) {
        this.checkoutURL = checkoutURL;
    }

    public void setResponseURL(String responseURL) {
        this.responseURL = responseURL;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }


    public GoldThankYouModel getThankYouPage() {
        return thankYouPage;
    }

    public BankTransferDetails getBankTransferDetails() {
        return bankTransferDetails;
    }
}
