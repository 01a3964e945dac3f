/*
 * Mutable record of one saved review draft: its text, rating, photos, tag maps, and restaurant and
 * author details.
 */
package app.cache2

import com.zomato.library.garsario.model.SelectedPhoto
import com.zomato.library.garsario.reviews.api.model.ReviewTagItemData

/**
 * The collection fields use the same types that JsonConverter parses. copy() is shallow, so copies
 * share those lists and maps.
 */
data class DraftEntity(
    var id: Long,
    var revId: Int,
    var timestamp: Long,
    var name: String?,
    var reviewUUID: String?,       // Unique review UUID
    var text: String?,
    var rating: Float,             // Rating value
    var locality: String?,
    var color: String?,
    var restaurantCityId: Int,     // City ID
    var selectedPhoto: ArrayList<SelectedPhoto>?,
    var reviewUserTags: Map<Int, String>?,
    var withUserTags: Map<Int, String>?,
    var resThumbUrl: String?,      // Restaurant thumbnail
    var authorId: Int,             // Author ID
    var reviewTags: HashMap<String, ArrayList<ReviewTagItemData>>?,
    var reviewTypes: String
)
