package com.zomato.library.edition.options

import com.zomato.library.edition.form.base.models.FormGetRequestModel
import d.k.e.z.a
import d.k.e.z.c

/**
 * The single flow value is sent under the "flow" key.
 */
data class EditionKYCOptionsGetRequestModel(
    @field:c("flow")
    @field:a
    val flow: String
) : FormGetRequestModel()
