package com.zomato.library.edition.options

import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import d.k.e.z.a
import d.k.e.z.c

class EditionKYCOptionsGetResponseModel : EditionFormGetResponseModel() {
    /**
     * Adds the "location_popup" object to the form response; it is null when absent.
     */
    @c("location_popup")
    @a
    val locationModel: EditionRequestLocationModel? = null
}
