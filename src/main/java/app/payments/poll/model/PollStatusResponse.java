package app.payments.poll.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a payment verification poll: the payment's status, the retry count and the poll
 * interval in seconds (5 when the key is absent) for the next poll, and a message. The reply wraps
 * it in a {@link Container} under "response".
 */
public class PollStatusResponse implements Serializable {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("retry_count")
    public int retryCount;
    @Expose
    @SerializedName("poll_interval")
    public int pollInterval = 5;
    @Expose
    @SerializedName("track_id")
    public String trackId;
    @Expose
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getPollInterval() {
        return pollInterval;
    }

    public String getMessage() {
        return message;
    }

    public static class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public PollStatusResponse response;

        public PollStatusResponse getResponse() {
            return response;
        }
    }
}
