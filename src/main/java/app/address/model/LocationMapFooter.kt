/*
 * Gson model for a map footer with a type, a title and subtitle as TextData, and a background
 * ColorData. Each field is read from its snake_case key and stays null when that key is absent.
 */
package app.address.model

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocationMapFooter(
        @Expose
        @SerializedName("type")
        var type: String? = null,

        @Expose
        @SerializedName("title")
        var title: TextData? = null,

        @Expose
        @SerializedName("subtitle")
        var subtitle: TextData? = null,

        @Expose
        @SerializedName("bg_color")
        var bgColor: ColorData? = null

) {

    /**
     * Prints each field in data-class style, showing null for any field that is unset.
     */
    override fun toString(): String {
        return StringBuilder()
                .append("LocationMapFooter(")
                .append("type=").append(type)
                .append(", title=").append(title)
                .append(", subtitle=").append(subtitle)
                .append(", bgColor=").append(bgColor)
                .append(")").toString()
    }
}
