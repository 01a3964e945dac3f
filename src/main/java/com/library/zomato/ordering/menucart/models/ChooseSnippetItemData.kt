/*
 * Gson-mapped model of one selectable entry with title, subtitle, click action, id, group
 * identifier and a checked flag.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Only groupIdentifer and isChecked are var, and as a data class both take part in equals and
 * hashCode, so toggling isChecked changes how the entry compares.
 */
data class ChooseSnippetItemData(
    @SerializedName("group_identifier")
    @Expose
    var groupIdentifer: String?,
    @SerializedName("title")
    @Expose
    val titleData: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData?,
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("is_checked")
    @Expose
    var isChecked: Boolean?
) : UniversalRvData
