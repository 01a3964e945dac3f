/*
 * Describes a section that lists multi-line entries over a background color, with an optional
 * action button, as one payload variant.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.MultiLineModel
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData

/**
 * The entries reuse the nested MultiLineModel type. A null list means the objects key was absent,
 * and Gson fills it in JSON order.
 */
data class MultiLineSection (
        @SerializedName("bg_color")
        @Expose
        val bgColor : ColorData?,
        @SerializedName("action_button")
        @Expose
        val actionData : ButtonData?,
        @SerializedName("objects")
        @Expose
        val multiLineList : List<MultiLineModel>?
) : TypeDataPayload
