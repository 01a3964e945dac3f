/*
 * Holds fab data read from JSON: a tag, a click action and a linear progress bar.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.ProgressBarData

/**
 * Only source has no Expose annotation and no default, so direct construction must pass it. Being
 * a var, it can change later.
 */
data class GoldFabData(
        @Expose
        @SerializedName("tag")
        val titleData: TagData? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null,
        @Expose
        @SerializedName("progress_bar_linear")
        val progressBarData: ProgressBarData? = null,
        var source: Int
)
