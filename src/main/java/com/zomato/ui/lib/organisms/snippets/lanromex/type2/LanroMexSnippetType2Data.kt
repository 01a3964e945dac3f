/*
 * Describes a snippet with a title, a subtitle, a list of LanroMexSnippetType2TabData and an
 * optional color configuration, all parsed by Gson. The id sent under default_tab is kept apart
 * from the two mutable selection fields.
 */
package com.zomato.ui.lib.organisms.snippets.lanromex.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class LanroMexSnippetType2Data(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("tabs")
    @Expose
    val tabs: List<LanroMexSnippetType2TabData>? = null,
    @SerializedName("default_tab")
    @Expose
    val defaultTabId: String? = null,
    @SerializedName("color_configuration")
    @Expose
    val colorConfigurationData: LanroMexSnippetType2ColorConfigurationData? = null
) : BaseSnippetData(), UniversalRvData {
    /**
     * Both selection ids are mutable and declared in the class body, so the data class's generated
     * equals, hashCode, toString and copy ignore them. A copy starts with both set to null, and
     * two instances that differ only here compare equal.
     */
    var selectedItemId: String? = null
    var selectedTabId: String? = null
}
