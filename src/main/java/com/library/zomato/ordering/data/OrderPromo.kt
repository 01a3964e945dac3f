/*
 * Holds one promo read from JSON: a voucher code, plain-string texts, images and colours, richer
 * TextObject, TextData and ColorData variants, a terms list and an optional offer payload. As a
 * UniversalRvData it can sit in a recycler-view list, and MenuPromoV2Data carries it as its promo.
 * Every field is mutable.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

class OrderPromo : UniversalRvData, Serializable {
    /**
     * Missing keys leave these strings empty rather than null, because the no-arg constructor sets
     * them first.
     */
    @SerializedName("voucher_code")
    @Expose
    var voucherCode: String= ""

    @SerializedName("title")
    @Expose
    var title: String= ""

    @SerializedName("sub_title")
    @Expose
    var subtitle: String= ""

    @SerializedName("image")
    @Expose
    var image: String = ""

    @SerializedName("promo_image")
    @Expose
    var promoImage: String= ""

    @SerializedName("terms")
    @Expose
    var terms: ArrayList<String> = arrayListOf()

    @SerializedName("button_bg_color")
    @Expose
    var buttonBgColor: String= ""

    @SerializedName("button_border_color")
    @Expose
    var buttonBorderColor: String= ""

    /**
     * Nullable but starts as false, so only an explicit JSON null makes it null.
     */
    @SerializedName("code_available")
    @Expose
    var codeAvailable:Boolean? = false

    @SerializedName("bg_colors")
    @Expose
    var gradientColorData: List<ColorData>? = null

    @SerializedName("tile_bg_color")
    @Expose
    var tileBgColor: ColorData? = null

    @SerializedName("tile_border_color")
    @Expose
    var tileBorderColor: ColorData? = null

    @SerializedName("title1")
    @Expose
    var titleData: TextObject? = null

    /**
     * Note sub_title1 and subtitle1 are separate keys, read into different types.
     */
    @SerializedName("sub_title1")
    @Expose
    var subtitleData: TextObject? = null

    @SerializedName("subtitle1")
    @Expose
    var subtitle1: TextData? = null

    @SerializedName("button_title")
    @Expose
    var buttonTitle: TextObject? = null

    /**
     * Gson matches keys case-sensitively, so this field is only filled from a key starting with a
     * capital B.
     */
    @SerializedName("Button_sub_title")
    @Expose
    var buttonSubTitle: TextObject? = null

    @SerializedName("header_title")
    @Expose
    var heading: TextData? = null

    @SerializedName("title_obj")
    @Expose
    var titleObj: TextData? = null

    @SerializedName("offer")
    @Expose
    var offer: BaseOfferData? = null
}
