package app.feedback.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zomato.zdatakit.userModals.BaseResponse;

import java.io.Serializable;

/**
 * Outcome of a posted gold feedback: the reply's status ("success" when it was taken) and message,
 * with the detail text that the server gives.
 */
public class FeedbackResult extends BaseResponse {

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
