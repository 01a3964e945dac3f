/*
 * A Gson model for a simple alert dialog with a title and two button labels, all nullable and null
 * by default.
 */
package app.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertDialogData {

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("yes_button_text")
    var yesButtonText: String? = null

    @Expose
    @SerializedName("no_button_text")
    var noButtonText: String? = null
}
