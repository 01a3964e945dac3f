package com.application.zomato.bookmarks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Action data of "create_collection_and_perform_action": the collection sheet posts postBackParams
 * with the form that creates the collection, then performs actionItemData once it succeeds.
 */
class CreateCollectionActionData(
    @SerializedName("postback_params") @Expose val postBackParams: String? = null,
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null
) : ActionData
