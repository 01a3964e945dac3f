package reviews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

/**
 * A MOBILE-API component
 * @property isSelected - boolean denoting if the toggle option is selected or not
 * @property experience - denoting the experience category of the toggled option
 * @property type - denoting the type
 * @property tint - color of the item
 * @property title - title of the item
 * @see ReviewItemData
 */
data class ToggleItemData(

        @SerializedName("is_selected")
        @Expose
        val isSelected: Boolean? = null,

        @SerializedName("experience")
        @Expose
        val experience: String? = null,

        @SerializedName("type")
        @Expose
        val type: String? = null,

        @SerializedName("tint")
        @Expose
        val tint: ColorData? = null,

        @SerializedName("title")
        @Expose
        val title: TextData? = null
): ReviewItemData {

    /**
     * Builds the same text as the generated data-class string, field by field in declaration
     * order.
     */
    override fun toString(): String {
        val builder = StringBuilder("ToggleItemData(")
        builder.append("isSelected=").append(isSelected)
                .append(", experience=").append(experience)
                .append(", type=").append(type)
                .append(", tint=").append(tint)
                .append(", title=").append(title).append(")")
        return builder.toString()
    }
}
