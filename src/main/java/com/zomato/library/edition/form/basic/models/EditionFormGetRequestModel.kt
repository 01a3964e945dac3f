package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.base.models.FormGetRequestModel

/**
 * Asks for the form of the given type (the screens pass the form type they were opened with).
 */
class EditionFormGetRequestModel : FormGetRequestModel() {

    @SerializedName("type")
    @Expose
    var type: String? = null
}
