/*
 * Pairs a rating type string with an untyped rating payload and deserializes it through
 * RatingItemJsonDeserializer, which the annotation names.
 */
package com.zomato.ui.lib.snippets

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(RatingItemJsonDeserializer::class)
data class RatingSnippetItemData(
    var ratingType: String? = null,
    var ratingData: Any? = null
) : Serializable {
    companion object {
        const val TYPE: String = "type"
    }
}
