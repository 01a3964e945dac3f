package com.application.zomato.lorneVio.success.models

import app.lornevio.success.model.AnimatedTitleData
import app.lornevio.success.model.PageSectionItem
import app.lornevio.success.model.TitleData2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/**
 * User payment section, chosen when "type" is "ZOMATO_PAY_USER_SECTION"; promo, credit and amount
 * rows share LorneVioPaymentDetail.
 */
class LorneVioSuccessUserPaySection(
    @SerializedName("type")
    @Expose
    override val type: String? = null,

    @SerializedName("border_color")
    @Expose
    val borderColorData: ColorData? = null,

    @SerializedName("bg_color")
    @Expose
    val sectionBgColor: ColorData? = null,

    @SerializedName("info_header")
    @Expose
    val userInfoHeader: LorneVioSuccessInfoHeaderData? = null,

    @SerializedName("promo_details")
    @Expose
    val promoDetails: LorneVioPaymentDetail? = null,

    @SerializedName("zcredit_details")
    @Expose
    val zCreditDetails: LorneVioPaymentDetail? = null,

    @SerializedName("amount_details")
    @Expose
    val userPaymentDetail: LorneVioPaymentDetail? = null,

    @SerializedName("discount_details")
    @Expose
    val discountDetail: AnimatedTitleData? = null,

    @SerializedName("disclaimer")
    @Expose
    val disclaimer: TitleData2? = null
) : PageSectionItem, Serializable
