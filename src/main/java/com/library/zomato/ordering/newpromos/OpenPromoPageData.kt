/*
 * Gson maps the service_type and postback_params JSON keys onto this action payload; a missing key
 * leaves its field null.
 */
package com.library.zomato.ordering.newpromos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

data class OpenPromoPageData(
    @Expose
    @SerializedName("service_type")
    val serviceType: String? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null
) : ActionData
