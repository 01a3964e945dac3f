/*
 * Gson-mapped poll status reply with retry count, status, track id, poll interval and message,
 * wrapped by PollStatusContainer under the response key.
 */
package payments.checkout.model.poll

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PollStatusResponse {
    @SerializedName("retry_count") @Expose
    var retryCount:Int = 0
    @SerializedName("status") @Expose
    val status = ""
    @SerializedName("track_id") @Expose
    val trackId = ""
    /**
     * The class has a no-argument constructor, so fields keep their initial values when a key is
     * missing; a reply without poll_interval yields 5.
     */
    @SerializedName("poll_interval") @Expose
    val pollInterval = 5
    @SerializedName("message") @Expose
    var message = ""

    class PollStatusContainer {
        @SerializedName("response") @Expose
        var response: PollStatusResponse? = null
    }

}
