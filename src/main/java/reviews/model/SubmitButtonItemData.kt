package reviews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData

/**
 * A MOBILE-API component
 * @property text - text of the button
 * @property submitButtonColor - color of the button
 * @property minimumTagRequired - minimum number of tags required
 * @property minimumTextLength - minimum length of text required
 *
 * @see ReviewItemData
 */
data class SubmitButtonItemData (

        @SerializedName("text")
        @Expose
        val text: String? = null,

        @SerializedName("tint")
        @Expose
        val submitButtonColor: ColorData? = null,

        @SerializedName("minimum_tag_required")
        @Expose
        val minimumTagRequired: Int? = null,

        @SerializedName("minimum_text_length")
        @Expose
        val minimumTextLength: Int? = null

) : ReviewItemData {

    /**
     * Lists all four fields, and reports the "tint" JSON value under the name submitButtonColor.
     */
    override fun toString(): String {
        val builder = StringBuilder("SubmitButtonItemData(")
        builder.append("text=").append(text)
                .append(", submitButtonColor=").append(submitButtonColor)
                .append(", minimumTagRequired=").append(minimumTagRequired)
                .append(", minimumTextLength=").append(minimumTextLength).append(")")
        return builder.toString()
    }

}
