/*
 * Payment header section that Gson builds when "type" is "DINE_PAYMENT_HEADER". It groups the
 * nested payment-info, bill-info, banner and pending-user blocks with a background colour. Every
 * field defaults to null, so absent keys stay null.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.ColorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Overrides DinePageSection.type from the JSON "type" key, the value that selected this class.
 */
data class DinePaymentHeader(
    @SerializedName("type")
    @Expose
    override val type: String? = null,

    @SerializedName("id")
    @Expose
    val id: Long? = null,

    @SerializedName("comparison_hash")
    @Expose
    val comparisonHash: String? = null,

    @SerializedName("res_payment_info")
    @Expose
    val resPaymentInfo: DinePaymentHeaderResPaymentInfo? = null,

    @SerializedName("res_bill_info")
    @Expose
    val resBillInfo: DinePaymentHeaderResBillInfoItem? = null,

    @SerializedName("banner")
    @Expose
    val banner: DinePaymentHeaderBanner? = null,

    @SerializedName("payment_pending_user_info")
    @Expose
    val paymentPendingUserInfo: DinePaymentPaymentPendingUserInfo? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

) : DinePageSection
