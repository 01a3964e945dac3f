/*
 * Carries only the inherited status and message; Gson reaches it through Envelope's "response"
 * key.
 */
package app.verify.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class EditUserResponse : BaseResponse2() {


    companion object {
        class Envelope {
            @c("response")
            @a
            var response: EditUserResponse? = null
        }
    }


}
