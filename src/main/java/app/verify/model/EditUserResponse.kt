package app.verify.model

import d.k.e.z.a
import d.k.e.z.c

/**
 * Only the shared status and message fields are read from this response.
 */
class EditUserResponse : BaseResponse2() {


    companion object {
        class Envelope {
            @c("response")
            @a
            var response: EditUserResponse? = null
        }
    }


}
