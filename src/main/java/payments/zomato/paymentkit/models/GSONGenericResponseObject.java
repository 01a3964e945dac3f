/*
 * Models the common envelope of a JSON API reply for Gson: a status string, a message string and
 * an optional add-wallet checkout payload. A nested container maps the outer "response" key onto
 * one such object, and subclasses add their own keyed fields while inheriting these three.
 */
package payments.zomato.paymentkit.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import payments.checkout.model.CheckoutResponse;

public class GSONGenericResponseObject implements Serializable {
    /**
     * Starts as the empty string, so a reply without a status key gives "" rather than null;
     * message behaves the same way.
     */
    @Expose
    @SerializedName("status")
    public String status = "";
    @Expose
    @SerializedName("message")
    public String message = "";
    @Expose
    @SerializedName("add_wallet_info")
    public CheckoutResponse addWalletInfo ;

    public CheckoutResponse getAddWalletInfo() {
        return addWalletInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gson fills responseContainer from the "response" key, and a missing key keeps the empty
     * default object.
     */
    public static class GsonGenericResponseContainer implements Serializable {
        @Expose
        @SerializedName("response")
        public GSONGenericResponseObject responseContainer = new GSONGenericResponseObject();

        public GSONGenericResponseObject getResponseContainer() {
            return this.responseContainer;
        }

        public void setResponseContainer(GSONGenericResponseObject responseContainer) {
            this.responseContainer = responseContainer;
        }
    }
}
