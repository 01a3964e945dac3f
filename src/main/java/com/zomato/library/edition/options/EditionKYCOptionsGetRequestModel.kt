/*
 * Request body for loading KYC options; @field puts the annotations on the backing field, so Gson
 * exposes the form id as the flow field.
 */
package com.zomato.library.edition.options

import com.zomato.library.edition.form.base.models.FormGetRequestModel
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class EditionKYCOptionsGetRequestModel(
    @field:c("flow")
    @field:a
    val flow: String
) : FormGetRequestModel()
