/*
 * Gson model for one collection entry. It maps five nullable strings (title, subtitle, button
 * label, image and deeplink) from their snake_case JSON keys, and each stays null when its key is
 * missing.
 */
package app.collections.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollectionItem {

    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @field:SerializedName("subtitle")
    @field:Expose
    var subtitle: String? = null

    @field:SerializedName("button_title")
    @field:Expose
    var buttonTitle: String? = null

    @field:SerializedName("image")
    @field:Expose
    var image: String? = null

    @field:SerializedName("deeplink")
    @field:Expose
    var deeplink: String? = null

}
