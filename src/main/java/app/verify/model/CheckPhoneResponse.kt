/*
 * Adds no fields of its own; Envelope lets Gson read it from the JSON "response" key.
 */
package app.verify.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
class CheckPhoneResponse : BaseResponse2() {


    companion object {
        class Envelope {
            @c("response")
            @a
            var response: CheckPhoneResponse? = null
        }
    }


}
