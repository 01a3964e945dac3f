/*
 * Holds one restaurant snippet as a layout configuration plus a payload whose runtime type depends
 * on that layout. Gson builds every instance through SnippetJsonDeserializerRes.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.organisms.snippets.models.LayoutData

/**
 * snippetData is typed Any? because its class is chosen at parse time from snippetType, so callers
 * cast it to the matching type.
 */
@JsonAdapter(SnippetJsonDeserializerRes::class)
open class RestaurantSnippetResponseDataWrapper(
    @Expose @SerializedName("layout_config") val snippetType: LayoutData?,
    @Expose @SerializedName("data") val snippetData: Any?
) : RestaurantSectionItem {
    companion object {
        const val LAYOUT_DATA_KEY = "layout_config"
        const val DATA_KEY = "data"
    }
}
