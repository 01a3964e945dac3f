/*
 * Gson model for JSON shaped as a "response" object holding a string "status".
 */
package d.b.b.b.phone.listeners

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
class StatusResponse {
    @c("response")
    @a
    var response: Status2? = null

    class Status2 {
        @c("status")
        @a
        var status: String? = null
    }
}
