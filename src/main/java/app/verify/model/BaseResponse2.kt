/*
 * Holds the status and message shared by response models; success means status equals "success",
 * ignoring case.
 */
package app.verify.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
open class BaseResponse2 {

    @c("status")
    @a
    var status: String? = null

    @c("message")
    @a
    var message: String? = null

    /**
     * A null status yields false.
     */
    fun isSuccess(): Boolean {
        return SUCCESS.equals(status, ignoreCase = true)
    }

    companion object {
        private const val SUCCESS = "success"
    }

}
