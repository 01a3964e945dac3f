package app.unread.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The answer of get_unread_notification_count.json: the user's unread notification count. */
class UnreadCountResponse {

    @SerializedName("count")
    @Expose
    var count: Int = 0
}
