/*
 * Holds one Gson-mapped entry for the bottom container: a left image, an optional icon, a title
 * and an optional background color, each read from its JSON key. Every field carries @Expose, so
 * it is kept when Gson only maps exposed fields. The image and title also satisfy ImageHolder and
 * TitleProvider.
 */
package app.cytelix.data

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

data class CyteLixContainer(
        @Expose
        @SerializedName("left_image")
        override val imageData: ImageData?,

        @Expose
        @SerializedName("left_icon")
        val iconData: IconData? = null,

        @Expose
        @SerializedName("title")
        override val titleData: TextData?,

        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null
) : TitleProvider, ImageHolder
