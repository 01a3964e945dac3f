/*
 * Generic Gson-mapped response for a snippet list. It holds an id read from "id" or "identifier",
 * a list of typed items, a header title, subtitle and image, right and bottom buttons, a
 * background color or layout, a list action, vertical subtitles and a max count. The items are
 * bounded to types that implement both UniversalRvData and SnippetMarker.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.bglayout.model.BGLayoutModel
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both the item list and its entries may be null. The default of true for letterSpacingDisabled
 * applies to direct constructor calls, but Gson builds this class without a no-arg constructor, so
 * an absent key can leave it null.
 */
data class SnippetItemListResponse<T>(
    @SerializedName("id", alternate = ["identifier"])  @Expose
    val id: String?,

    @SerializedName("items") @Expose
    val itemList: List<T?>?,

    @SerializedName("title") @Expose
    val titleData: TextData?,

    @SerializedName("subtitle") @Expose
    val subtitleData: TextData?,

    @SerializedName("right_button") @Expose
    val rightButton: ButtonData?,

    @SerializedName("image") @Expose
    val titleImage: ImageData?,

    @SerializedName("bg_color") @Expose
    val bgColor: ColorData?,

    @SerializedName("bg_layout") @Expose
    val bgLayout: BGLayoutModel?,

    @SerializedName("list_action") @Expose
    val listAction: ZHorizontalListActionData?,

    // boolean to remove the letter spacing from header title. default value true.
    @SerializedName("disable_title_letter_spacing") @Expose
    val letterSpacingDisabled: Boolean? = true,

    @SerializedName("bottom_button") @Expose
    val bottomButton: ButtonData?,

    @SerializedName("vertical_subtitles") @Expose
    val verticalSubtitles: List<VerticalSubtitleListingData>?,

    @SerializedName("max_count") @Expose
    val maxCount: Int?,

    ): Serializable where T : UniversalRvData, T: SnippetMarker
