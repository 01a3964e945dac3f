package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.base.models.FormPostRequestModel

/**
 *
 * POST REQUEST MODEL ==> Defined from which data will be passed as the POST request
 *
 */
class EditionFormPostRequestModel : FormPostRequestModel() {

    /**
     *
     * Form Data stored in HashMap, keyed by field key
     *
     */
    @SerializedName("form_data")
    @Expose
    var mapPostData: HashMap<String, Any?>? = null
}
