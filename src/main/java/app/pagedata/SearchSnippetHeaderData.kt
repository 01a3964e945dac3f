/*
 * Groups a search header's right buttons, right image and nested location header, all nullable, so
 * any may be missing.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.image.ImageData

data class SearchSnippetHeaderData(
        @SerializedName("right_buttons")
        @Expose
        val rightButtons: List<IconData>?,

        @SerializedName("right_image")
        @Expose
        val image: ImageData?,

        @SerializedName("location_header_data")
        @Expose
        val locationHeaderData: LocationHeaderData?
)
