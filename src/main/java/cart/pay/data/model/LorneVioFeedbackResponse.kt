package cart.pay.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.AlertActionData
import java.io.Serializable

/**
 * The pay cart's first-visit prompt ("first_time_visit_data"): the dialog to show and the text
 * shown after the user answers it.
 */
class LorneVioFeedbackResponse(
    @Expose @SerializedName("action") val action: AlertActionData? = null,
    @Expose @SerializedName("postback_params") val postBackParams: String? = null
) : Serializable
