/*
 * Action payload with one res_id string, assignable only by Gson reflection or this class.
 */
package com.application.zomato.bookmarks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

class RemoveBookmarkActionData : ActionData {
    @SerializedName("res_id")
    @Expose
    var resId: String? = null
        private set

}
