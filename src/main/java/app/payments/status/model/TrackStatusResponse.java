package app.payments.status.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a payment's track status after a completion or verification call: the status
 * (read through PaymentUtils.getStatusCode) and the server's message. The reply wraps it under
 * "response": {@link Container} for the complete-payment call, {@link Container2} for the
 * verification callback.
 */
public class TrackStatusResponse implements Serializable {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public TrackStatusResponse response;

        public TrackStatusResponse getResponse() {
            return response;
        }
    }

    public static class Container2 implements Serializable {
        @Expose
        @SerializedName("response")
        public TrackStatusResponse response;

        public TrackStatusResponse getResponse() {
            return response;
        }
    }
}
