package reviews.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * A MOBILE-API component
 * @property title - Title of the page
 * @see ReviewItemData
 */
data class PageHeaderData2(
        @SerializedName("title")
        @Expose
        val title: TextData? = null
) : ReviewItemData {

    /**
     * Labels itself "PageHeaderData" rather than the class name, so logs show that name.
     */
    override fun toString(): String {
        val builder = StringBuilder("PageHeaderData(")
        builder.append("title=").append(title)

        builder.append(")")
        return builder.toString()
    }
}
