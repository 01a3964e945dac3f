package com.zomato.ui.lib.organisms.snippets.imagetext.type44

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/** Type 44 image-text row: a title with a subtitle (the fields its renderer shows). */
data class ImageTextSnippetDataType44(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null
) : UniversalRvData
