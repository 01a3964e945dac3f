/*
 * A Gson model for a confirmation dialog. Like the alert model it has a title and two button
 * labels, and it adds a subtext string. Every field may be null.
 */
package app.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmDialogData {

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("subtext")
    var subtext: String? = null

    @Expose
    @SerializedName("yes_button_text")
    var yesButtonText: String? = null

    @Expose
    @SerializedName("no_button_text")
    var noButtonText: String? = null
}
