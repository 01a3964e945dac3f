/*
 * Holds the labels, background, click action and expanded flag of a collapsible button row in a
 * UniversalRvData list; only clickAction is required.
 */
package com.zomato.ui.lib.data.zbutton

import app.ui.base.kit.R
import d.b.b.a.cache.CacheStore
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The default labels read the see_less and see_more strings through CacheStore.appCommunicator at
 * construction, so their text is null when no communicator is set.
 */
data class ZCollapsibleButtonRendererData(
    val expandedText: TextData? = TextData(CacheStore.appCommunicator?.getString(R.string.see_less),
        ColorData("black", null), suffixIcon = IconData(SEE_MORE_DEFAULT_SUFFIX_ICON),),
    val collapsedText: TextData? = TextData(CacheStore.appCommunicator?.getString(R.string.see_more), ColorData("black", null), suffixIcon = IconData(SEE_LESS_DEFAULT_SUFFIX_ICON)),
    val bgColor: ColorData? = ColorData("grey", "100"),
    val clickAction: ActionItemData,
    var isExpanded: Boolean? = false,
): UniversalRvData {
    /**
     * Default suffix icon codes for the two labels.
     */
    companion object {
        const val SEE_MORE_DEFAULT_SUFFIX_ICON = "e824"
        const val SEE_LESS_DEFAULT_SUFFIX_ICON = "e821"
    }
}
