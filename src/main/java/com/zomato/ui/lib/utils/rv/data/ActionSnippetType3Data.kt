/*
 * Pairs optional button items from button_data with a title from title; the title fulfils the
 * title-provider contract and, unlike the buttons, has no default.
 */
package com.zomato.ui.lib.utils.rv.data

import app.rv.data.ButtonItems
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData

data class ActionSnippetType3Data(
    @Expose
    @SerializedName("button_data")
    val buttonItems: ButtonItems? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData?

) : BaseSnippetData(), UniversalRvData, TitleProvider
