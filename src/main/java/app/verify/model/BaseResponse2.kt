package app.verify.model

import d.k.e.z.a
import d.k.e.z.c

open class BaseResponse2 {

    @c("status")
    @a
    var status: String? = null

    @c("message")
    @a
    var message: String? = null

    /**
     * Status is compared case-insensitively, and a null status counts as failure.
     */
    fun isSuccess(): Boolean {
        return SUCCESS.equals(status, ignoreCase = true)
    }

    companion object {
        private const val SUCCESS = "success"
    }

}
