/*
 * Response listing a user's collections with a status, a message and an optional toast. Every
 * field starts null until Gson fills it and is read-only to callers.
 */
package com.application.zomato.bookmarks.data

import app.collection.model.CollectionApiResponseV2Container
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ToastType2ActionData
import java.io.Serializable

/**
 * Declared open so other response types can extend it and inherit these fields.
 */
open class UserCollectionResponse : Serializable {
    @SerializedName("user_collections")
    @Expose
    var collections: List<CollectionApiResponseV2Container>? = null
        private set

    @SerializedName("status")
    @Expose
    var status: String? = null
        private set

    @SerializedName("message")
    @Expose
    var message: String? = null
        private set

    @SerializedName("toast")
    @Expose
    var toastSnippet: ToastType2ActionData? = null
        private set
}
