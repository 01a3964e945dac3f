package reviews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A MOBILE-API component
 * @property heading - Heading of the text box
 * @property placeholderText - text in the text box
 * @property description - description of the text box
 * @see ReviewItemData
 */
data class ReviewTextSectionItemData(

        @SerializedName("heading")
        @Expose
        val heading: String? = null,

        @SerializedName("placeholder_text")
        @Expose
        val placeholderText: String? = null,

        @SerializedName("description")
        @Expose
        val description: String? = null
) : ReviewItemData{

}
