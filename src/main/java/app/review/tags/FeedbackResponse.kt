package app.review.tags

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to a feedback submission (feedback.json); its data block's status is 1 when the feedback
 * was taken.
 */
class FeedbackResponse(

    @SerializedName("data")
    @Expose
    @JvmField
    var data: FeedbackResponseData? = null,
) {
    class FeedbackResponseData(
        @SerializedName("status")
        @Expose
        @JvmField
        var status: Int = 0,
    )
}
