package app.feedback.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Outcome of a posted gold feedback: its status ("success" when it was taken), the message and the
 * detail text that the server gives.
 */
public class FeedbackResult implements Serializable {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("detail")
    public String detail;

    /** The response body of the feedback post: the result under "response". */
    public static class FeedbackResponse implements Serializable {

        @Expose
        @SerializedName("response")
        public FeedbackResult result;
    }
}
