/*
 * Bookmark button model adding a click action, bookmarked state, badge text and count to the base
 * enabled flag and title.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData

class BookmarkUserActionButtonData : BaseUserActionButtonData() {
    @SerializedName("click_action")
    @Expose
    var actionItemData: ActionItemData? = null
        /**
         * Only this class or Gson reflection can assign it; other code can only read it.
         */
        private set

    @SerializedName("bookmarked")
    @Expose
    var bookmarked: Boolean? = false

    @SerializedName("badge")
    @Expose
    var badge: String? = null

    @SerializedName("count")
    @Expose
    var count: Int? = Int.MIN_VALUE
}
