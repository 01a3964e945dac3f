/*
 * Models a view-pager snippet: its pages come from the JSON key "benefits", with an optional logo.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * autoScrollDuration has no Gson annotations and starts at 4000L, but it is a var and can be set
 * after parsing.
 */
data class ViewPagerSnippetType1Data(

    @SerializedName("benefits")
    @Expose
    val items: List<ViewPagerSnippetType1ItemData>? = null,

    @SerializedName("logo")
    @Expose
    val logo: ImageData? = null,

    var autoScrollDuration: Long = 4000L

) : BaseSnippetData(), UniversalRvData
