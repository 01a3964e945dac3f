/*
 * Gson model of one collection as CollectionApi returns it, holding its title texts, images,
 * bookmark and restaurant counts, owner and restaurant, share links and the snippet items shown in
 * the list. Each property carries @field: so that @SerializedName and @Expose sit on the backing
 * field, which is where Gson's reflection reads them. If Gson is set to exclude fields without
 * @Expose, every field here is still read.
 */
package app.collection.model

import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.zdatakit.common.AppIndexInfo
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.userModals.UserCompact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call, and keys missing from the JSON keep those defaults. Most fields default to null, while
 * gaTitle and shareUrl are non-null and default to an empty string. The flags and counts are Int,
 * not Boolean, so is_bookmarked is read as a JSON number. As a data class it compares by all of
 * these values.
 */
data class CollectionApiResponseV2(@field:Expose
                                   @field:SerializedName("app_horizontal_tile_url") val appHorizontalTileUrl: String? = null,
                                   @field:Expose @field:SerializedName("app_long_tile_url") val appLongTileUrl: String? = null,
                                   @field:Expose @field:SerializedName("collection_type") val collectionType: String? = null,
                                   @field:Expose @field:SerializedName("description") val description: String? = null,
                                   @field:Expose @field:SerializedName("image_url") val imageUrl: String? = null,
                                   @field:Expose @field:SerializedName("is_bookmarked") val isBookmarked: Int? = null,
                                   @field:Expose @field:SerializedName("name") val name: String? = null,
                                   @field:Expose @field:SerializedName("num_bookmarks") val numBookmarks: Int? = null,
                                   @field:Expose @field:SerializedName("num_restaurants") val numRestaurants: Int? = null,
                                   @field:Expose @field:SerializedName("subtitle") val subtitle: String? = null,
                                   @field:Expose @field:SerializedName("tags") val tags: String? = null,
                                   @field:Expose @field:SerializedName("user_collection_id") val userCollectionId: Int? = null,
                                   @field:Expose @field:SerializedName("collection_items") val collectionItems: List<SnippetResponseData>? = null,
                                   @field:SerializedName("app_indexing_info") @field:Expose val appIndexInfoSection: AppIndexInfo.AppIndexInfoSection? = null,
                                   @field:Expose @field:SerializedName("user") val mUser: UserCompact? = null,
                                   @field:Expose @field:SerializedName("restaurant") val restaurant: RestaurantCompact? = null,
                                   @field:Expose @field:SerializedName("url") val mWebViewUrl: String? = null,
                                   @field:Expose @field:SerializedName("type") val mCollectionTypeForEvents: String? = null,
                                   @field:Expose @field:SerializedName("GAText") val gaTitle: String = "",
                                   @field:Expose @field:SerializedName("share_url") val shareUrl: String = "",
                                   @field:Expose @field:SerializedName("deeplink") val deeplink: String? = null)
