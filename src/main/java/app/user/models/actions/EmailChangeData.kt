/*
 * A Gson model for an email change step. It holds a list of keyed confirmation alerts and the
 * change-email payload, and both stay null when the JSON omits them.
 */
package app.user.models.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.personalinfo.models.ChangeEmailContainer

class EmailChangeData {
    @Expose
    @SerializedName("action_confirmation_alert_info")
    var actionConfirmationAlerts: List<ActionConfirmationEntry>? = null

    @Expose
    @SerializedName("change_email_data")
    var changeEmailData: ChangeEmailContainer? = null
}
