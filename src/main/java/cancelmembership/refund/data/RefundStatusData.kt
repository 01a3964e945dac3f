/*
 * Result of the cancel-membership call: a status string, a message and a follow-up click action.
 * RefundRepositoryImpl counts only the status "success" as a successful result.
 */
package cancelmembership.refund.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData

class RefundStatusData(
        @SerializedName("status")
        @Expose
        val status: String? = null,

        @SerializedName("message")
        @Expose
        val message: String? = null,

        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData?
)
