/*
 * Holds a type 2 view pager snippet parsed from JSON (title, subtitle, tabs, a default tab id and
 * colors), plus the current selection.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ViewPagerSnippetType2Data(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("tabs")
    @Expose
    val tabs: List<ViewPagerSnippetType2TabData>? = null,
    @SerializedName("default_tab")
    @Expose
    val defaultTabId: String? = null,
    @SerializedName("color_configuration")
    @Expose
    val colorConfigurationData: ViewPagerSnippetType2ColorConfigurationData? = null
) : BaseSnippetData(), UniversalRvData {
    var selectedTabId: String? = null
    var selectedItemId: String? = null
}
