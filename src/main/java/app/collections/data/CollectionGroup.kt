/*
 * Gson model pairing a group title with its list of CollectionItem entries. Either field stays
 * null when its JSON key is missing.
 */
package app.collections.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CollectionGroup {

    @field:SerializedName("title")
    @field:Expose
    var title: String? = null

    @field:SerializedName("collections")
    @field:Expose
    var collections: List<CollectionItem>? = null

}
