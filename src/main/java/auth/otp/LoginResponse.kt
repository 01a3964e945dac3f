/*
 * Gson model for a reply nested under a "response" key.
 */
package auth.otp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {

    @field:Expose @field:SerializedName("response") var response: ResponseBody2 ?= null

    /**
     * Holds the inner object's "status" and "uuid" fields; status is read as a string, unlike the
     * integer status in ApiResponse2.
     */
    class ResponseBody2 {
        @field:Expose @field:SerializedName("status") var status :String ?= null
        @field:Expose @field:SerializedName("uuid") var uuid :String ?= null
    }
}
