/*
 * Extends the basic form response with an optional location_popup object, which Gson fills when it
 * is present and which stays null otherwise.
 */
package com.zomato.library.edition.options

import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class EditionKYCOptionsGetResponseModel : EditionFormGetResponseModel() {
    @c("location_popup")
    @a
    val locationModel: EditionRequestLocationModel? = null
}
