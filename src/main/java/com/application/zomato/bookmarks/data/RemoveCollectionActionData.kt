/*
 * Action payload holding one collection_id string that Gson fills; callers can read it but not set
 * it.
 */
package com.application.zomato.bookmarks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

class RemoveCollectionActionData : ActionData {
    @SerializedName("collection_id")
    @Expose
    var collectionId: String? = null
        private set
}
