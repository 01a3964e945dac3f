/*
 * List row holding the ChooseSnippetItemData entries parsed from the items key; the list stays
 * null when the key is absent.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ChooseOneSnippetType1Data(
    @SerializedName("items")
    @Expose
    val items: List<ChooseSnippetItemData>?
) : UniversalRvData
