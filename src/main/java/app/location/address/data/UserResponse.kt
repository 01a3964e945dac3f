/*
 * Gson model for the reply: ResponseEnvelope holds the "response" object, which holds the "user";
 * either is null when absent.
 */
package app.location.address.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.User

class UserResponse {
    @Expose
    @SerializedName("user")
    @JvmField
    var user: User? = null
    class ResponseEnvelope {
        @Expose
        @SerializedName("response")
        @JvmField
        var response: UserResponse? = null
    }
}
