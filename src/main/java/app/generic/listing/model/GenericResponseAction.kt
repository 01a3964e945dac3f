/*
 * Gson model for a server reply: an optional follow-up action to run and a status string, both
 * null when missing.
 */
package app.generic.listing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData

data class GenericResponseAction(
    @SerializedName("response_action")
    @Expose
    val actionData: ActionItemData?,
    @SerializedName("status")
    @Expose
    val status: String?
)
