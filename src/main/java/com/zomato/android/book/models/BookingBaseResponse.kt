/*
 * Serves as the base for booking responses, with status and message filled by Gson.
 */
package com.zomato.android.book.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BookingBaseResponse {
    @Expose
    @SerializedName("status")
    public var status: String? = null
    @Expose
    @SerializedName("message")
    public var message: String? = null
    /**
     * Ignores case, so "SUCCESS" counts; a null status gives false.
     */
    public fun isSuccess(): Boolean {
        return "success".equals(status, true)
    }
}
