package app.verify.model

import d.k.e.z.a
import d.k.e.z.c

/**
 * Success is judged only from the inherited status field.
 */
class CheckPhoneResponse : BaseResponse2() {


    companion object {
        class Envelope {
            @c("response")
            @a
            var response: CheckPhoneResponse? = null
        }
    }


}
