/*
 * Gson envelope holding one section item together with the status and message of the reply.
 */
package com.library.zomato.ordering.obriRa.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Contact Section response Object
 */
class ContactSectionItemWrapper {
    @SerializedName("response")
    @Expose
    var contactSectionItem: ContactSectionItem? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * True only for a non-null status equal to "success" ignoring case, e.g. "SUCCESS"; null or
     * "failed" give false.
     */
    val isSuccess: Boolean
        get() = status != null && "success".equals(status!!, ignoreCase = true)
}
