/*
 * Gson model for a single info card made of text fields and an image. SectionGroup lists these
 * under its "data" key. All four fields are nullable strings that stay null when the JSON omits
 * them.
 */
package app.info.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InfoCard {
    /**
     * title :
     * subtitle :
     * info_text :
     * image :
     */
    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @field:SerializedName("subtitle")
    @field:Expose
    var subtitle: String? = null

    @field:SerializedName("info_text")
    @field:Expose
    var infoText: String? = null

    @field:SerializedName("image")
    @field:Expose
    var image: String? = null
}
