/*
 * Gson payload holding a state label from the JSON key "state" and its colour from "state_color".
 * It can be used wherever a TypeDataPayload is expected.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

data class StateSection(
    @SerializedName("state")
    @Expose
    val stateText: TextData?,
    @SerializedName("state_color")
    @Expose
    val stateColor: ColorData?
) : InfinityConfirmationModel.TypeData.TypeDataPayload
