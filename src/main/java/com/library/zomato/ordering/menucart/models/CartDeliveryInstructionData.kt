/*
 * Snippet model for a cart delivery-instruction card, read from JSON by Gson: a title with an
 * optional tag, two subtitles (the first with its own tag), a top-right button, a bottom-right
 * image, a list of BottomItemData rows, a click action and an optional tour. It joins the shared
 * snippet code by extending BaseSnippetData and implementing UniversalRvData, SnippetMarker and
 * BackgroundColorable.
 */
package com.library.zomato.ordering.menucart.models

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Only tourData and deliveryInstructionPostBackParams have defaults, so Kotlin callers must pass
 * the other ten arguments; bgColor is an overriding var because a supertype declares it, and the
 * postback params stay one opaque string.
 */
data class CartDeliveryInstructionData(
    @Expose
    @SerializedName("bottom_right_image")
    val bottomRightImage: ImageData?,

    @Expose
    @SerializedName("top_right_button")
    val topRightButton: ButtonData?,

    @Expose
    @SerializedName("title")
    val title: TextData?,

    @Expose
    @SerializedName("title_tag")
    val titleTag: TagData?,

    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData?,

    @Expose
    @SerializedName("subtitle1_tag")
    val subtitle1Tag: TagData?,

    @Expose
    @SerializedName("subtitle2")
    val subtitle2: TextData?,

    @Expose
    @SerializedName("bottom_items")
    val bottomItems: List<BottomItemData>?,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData?,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData?,

    @Expose
    @SerializedName("tour_snippet")
    val tourData: TourData? = null,

    @Expose
    @SerializedName("delivery_instruction_postback_params")
    val deliveryInstructionPostBackParams: String? = null

) : BaseSnippetData(), UniversalRvData, SnippetMarker, BackgroundColorable
