/*
 * Action payload carrying only a nullable collection_id, which stays null when built without one.
 */
package com.application.zomato.bookmarks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

data class RemoveAllInCollectionActionData(
    @SerializedName("collection_id") @Expose val collectionId: String? = null
) : ActionData
