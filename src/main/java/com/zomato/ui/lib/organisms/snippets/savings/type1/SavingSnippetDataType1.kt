/*
 * Top-level saving snippet model that Gson fills from top_container, bottom_container and
 * border_color, leaving a field null when its key is missing. The class is open, so subclasses can
 * extend it. It takes its base state from BaseSnippetData and is also typed as UniversalRvData and
 * SnippetMarker.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class SavingSnippetDataType1(

    @SerializedName("top_container")
    @Expose
    val topContainer: SavingSnippetTopContainer? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: SavingSnippetBottomContainer? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null

) : BaseSnippetData(), UniversalRvData, SnippetMarker
