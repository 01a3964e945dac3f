/*
 * Gson model for a safety snippet: a lead image, icon-and-title measures and further images, each
 * null when the JSON omits it.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData

data class FawMeasureSafetySnippet(
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose
    @SerializedName(value = "safety_measures")
    val safetyMeasures: List<IconTextData>? = null,
    @Expose
    @SerializedName("images")
    val images: List<ImageData>? = null
)
