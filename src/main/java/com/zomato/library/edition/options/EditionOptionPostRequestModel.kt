/*
 * Request body carrying a required flow type plus optional latitude and longitude as strings,
 * which stay null unless the caller passes them.
 */
package com.zomato.library.edition.options

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.base.models.FormPostRequestModel

data class EditionOptionPostRequestModel(
    @SerializedName("flow_type")
    @Expose
    val flowType: String,

    @SerializedName("latitude")
    @Expose
    val latitude: String? = null,

    @SerializedName("longitude")
    @Expose
    val longitude: String? = null
) : FormPostRequestModel()
