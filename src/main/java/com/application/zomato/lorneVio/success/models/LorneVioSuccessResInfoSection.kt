/*
 * A Gson model for the restaurant section, chosen by LorneVioSuccessItemDeserializer when type is
 * "ZOMATO_PAY_RES_SECTION". It holds colors, an info header, restaurant details and a verification
 * block. It uses LorneVioPaymentDetail for three separate rows under amount_details, tip_details
 * and transaction_details. Every field defaults to null, so any key may be missing from the
 * response.
 */
package com.application.zomato.lorneVio.success.models

import app.lornevio.success.model.PageSectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

class LorneVioSuccessResInfoSection(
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
    val resInfoHeader: LorneVioSuccessInfoHeaderData? = null,

    @SerializedName("res_details")
    @Expose
    val resPayDetails: LorneVioResDetail? = null,

    @SerializedName("amount_details")
    @Expose
    val paymentDetail: LorneVioPaymentDetail? = null,

    @SerializedName("tip_details")
    @Expose
    val tipDetails: LorneVioPaymentDetail? = null,

    @SerializedName("transaction_details")
    @Expose
    val transactionDetails: LorneVioPaymentDetail? = null,

    @SerializedName("verify_data")
    @Expose
    val verifyData: ZomatoPaymentSecurityVerifyData? = null

) : PageSectionItem, Serializable
