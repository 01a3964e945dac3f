package app.bglayout.model

import com.zomato.ui.lib.data.image.ImageData
import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * newWidth is not serialized; Int.MIN_VALUE marks that no width has been set yet.
 */
data class BGLayoutType2Data(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    var newWidth: Int = Int.MIN_VALUE
)
