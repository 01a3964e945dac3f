/*
 * Separator styles that Gson maps from JSON strings; the enum implements UniversalRvData, so its
 * values fit wherever that type is expected.
 */
package com.zomato.ui.lib.snippets

import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

enum class SnippetConfigSeparatorType : UniversalRvData {
    @SerializedName("line")
    LINE,

    @SerializedName("line_end_to_end")
    LINE_END_TO_END,

    @SerializedName("thick")
    THICK
}
