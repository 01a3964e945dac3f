package reviews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A MOBILE-API component
 * @property heading - heading of the header section
 * @property description - description of the header section
 *
 * @see ReviewTextSectionItemData
 * @see SubmitButtonItemData
 */
class ReviewHeaderItemData  : ReviewItemData{

    /**
     * Both fields stay null when the JSON omits them.
     */
    @SerializedName("heading")
    @Expose
    var heading: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

}
