/*
 * Gson model for a "block" rating item, mapped from the JSON keys shown. Every field is nullable
 * and defaults to null, so absent keys stay null. titleData is a var to meet TitleProvider. The
 * class is Serializable, so it can ride as the payload of RatingSnippetItemData.
 */
package com.zomato.ui.lib.snippets

import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class BlockRatingItemData(
    @Expose
    @SerializedName("title")
    override var titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("icon")
    val iconData: IconData? = null,

    @Expose
    @SerializedName("container_bg_color")
    val blockColor: ColorData? = null,

    @Expose
    @SerializedName("star_bg_color")
    val starBgColor: ColorData? = null
) : Serializable, TitleProvider
