/*
 * Holds a background layout image, plus a mutable width that defaults to Int.MIN_VALUE and is not
 * serialized.
 */
package app.bglayout.model

import com.zomato.ui.lib.data.image.ImageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BGLayoutType2Data(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    var newWidth: Int = Int.MIN_VALUE
)
