/*
 * Holds the data for one image-text list snippet as Gson reads it from JSON: each annotated
 * property names its JSON key, is nullable and defaults to null, so a missing key leaves that
 * property null. ZImageTextSnippetType37 reads these fields in setData and hides each optional
 * part whose data is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ImageTextSnippetDataType37(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("rating") @Expose val ratingData: RatingData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("postback_params") @Expose val postbackParams: String? = null,
    @SerializedName("right_button2") @Expose val rightButton2: ButtonData? = null,
    @SerializedName("image_big") @Expose val imageBigData: ImageData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, TitleProvider, SnippetMarker, BackgroundColorable, SpanLayoutAware
