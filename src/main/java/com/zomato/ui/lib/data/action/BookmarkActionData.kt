/*
 * Carries a bookmark state for the item named by resId, with the text shown for each state.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only isBookmarked is a var, so it can change after parsing; this is Serializable, not an
 * ActionData.
 */
data class BookmarkActionData(
    @Expose
    @SerializedName("res_id")
    val resId: String?,
    @Expose
    @SerializedName("is_bookmarked")
    var isBookmarked: Boolean?,
    @Expose
    @SerializedName("selected_text")
    val selectedText: String?,
    @Expose
    @SerializedName("un_selected_text")
    val unSelectedText: String?,
) : Serializable
