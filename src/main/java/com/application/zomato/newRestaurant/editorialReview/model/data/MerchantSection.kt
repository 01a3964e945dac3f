/*
 * Holds merchant accept and reject button texts for an editorial review, a warning text and, per
 * button, optional dialog texts, all parsed by Gson.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MerchantSection: Serializable {

    /**
     * Empty when the key is absent, because these strings have initializers rather than being
     * nullable.
     */
    @SerializedName("button_accept_text")
    @Expose
    var acceptButtonText: String = ""

    @SerializedName("button_reject_text")
    @Expose
    var rejectButtonText: String = ""

    @SerializedName("button_reject_dialog")
    @Expose
    var rejectButtonDialog: DialogData? = null

    @SerializedName("button_accept_dialog")
    @Expose
    var acceptButtonDialogData: DialogData? = null

    @SerializedName("warning_text")
    @Expose
    var warningText: String = ""

    /**
     * Nested, not inner, so it holds no reference to a MerchantSection; Serializable so it can be
     * serialized along with its owner.
     */
    class DialogData: Serializable{

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("positive_button_text")
        @Expose
        var positiveButtonText: String? = null

        @SerializedName("negative_button_text")
        @Expose
        var negativeButtonText: String? = null
    }
}
