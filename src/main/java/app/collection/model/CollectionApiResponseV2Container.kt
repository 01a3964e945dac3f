/*
 * Wraps responses that nest the collection under a user_collection key, and holds null when that
 * key is absent.
 */
package app.collection.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CollectionApiResponseV2Container(@field:SerializedName("user_collection") @field:Expose val userCollection: CollectionApiResponseV2? = null)
