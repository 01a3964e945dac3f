/*
 * A Gson model that holds only a background color, read from the bg_color JSON field.
 */
package app.user.models.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData

class ColorBackgroundData {
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null
}
