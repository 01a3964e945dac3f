/*
 * Gson-mapped response for a generic list screen, holding the typed items along with status,
 * message, optional skip and submit buttons and an optional location popup.
 */
package com.zomato.library.edition.misc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.aadharopt.EditionAadhaarButtonData
import com.zomato.library.edition.misc.helpers.EditionGenericListDeserializer.TypeData
import com.zomato.library.edition.options.EditionRequestLocationModel
import java.io.Serializable

open class EditionGenericListResponse : Serializable {

    /**
     * Accepts the list under either the items key or the data key, so both response shapes fill
     * the same property.
     */
    @Expose
    @SerializedName(value = "items", alternate = arrayOf("data"))
    var items: List<TypeData>? = null
        /**
         * The private setters mean Kotlin callers can only read these properties, while Gson fills
         * them by reflection on the fields.
         */
        private set

    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    @Expose
    @SerializedName("skip")
    var skipButtonData: EditionAadhaarButtonData? = null
        private set

    @Expose
    @SerializedName("submit")
    var submitButtonData: EditionAadhaarButtonData? = null
        private set

    @Expose
    @SerializedName("location_popup")
    var locationModel: EditionRequestLocationModel? = null
        private set
}
