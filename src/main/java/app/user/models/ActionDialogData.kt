/*
 * A Gson model for an action dialog. It holds a display_at string, a title, two button labels and
 * a nested dialog for each choice. Every field is nullable and starts as null.
 */
package app.user.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ActionDialogData {

    @Expose
    @SerializedName("display_at")
    var displayAt: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("yes_button_text")
    var yesButtonText: String? = null

    @Expose
    @SerializedName("no_button_text")
    var noButtonText: String? = null

    /**
     * The yes choice nests confirm-dialog data, while the no choice nests the simpler alert-dialog
     * data.
     */
    @Expose
    @SerializedName("yes")
    var yesAction: ConfirmDialogData? = null

    @Expose
    @SerializedName("no")
    var noAction: AlertDialogData? = null
}
