/*
 * Action payload pairing a res_id with the removed_collection_id_list value; both are read-only to
 * callers and stay null when the JSON omits them.
 */
package com.application.zomato.bookmarks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

class RemoveFromCollectionActionData : ActionData {

    @SerializedName("res_id")
    @Expose
    var resId: String? = null
        private set

    @SerializedName("removed_collection_id_list")
    @Expose
    var removedCollections: String? = null
        private set

}
