package com.application.zomato.galvotro.v2.data

import app.galvotro.schedule.common.ticket.section.TicketSectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * A "TICKET_CODE" section of the full ticket page: the ticket texts with its QR payload, and the
 * purchase details that the page sends as a purchase event (cost is the total for the quantity).
 */
data class ZLFullTicketCodeData(
    @SerializedName("type")
    @Expose
    override val type: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null,

    @SerializedName("subtitle4")
    @Expose
    val subtitle4: TextData? = null,

    @SerializedName("subtitle5")
    @Expose
    val subtitle5: TextData? = null,

    @SerializedName("qr_code")
    @Expose
    val qrCodeData: String? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("event_date")
    @Expose
    val eventDate: String? = null,

    @SerializedName("item_id")
    @Expose
    val itemId: Int? = null,

    @SerializedName("purchase_quantity")
    @Expose
    val purchaseQuantity: Int? = null,

    @SerializedName("purchase_cost")
    @Expose
    val purchaseCost: Float? = null,

    @SerializedName("currency_unit")
    @Expose
    val currencyUnit: String? = null,

    @SerializedName("order_id")
    @Expose
    val orderId: Int? = null,

    @SerializedName("payment_mode")
    @Expose
    val paymentMode: String? = null,

    @SerializedName("event_city_id")
    @Expose
    val eventCityId: Int? = null,

    @SerializedName("event_city_name")
    @Expose
    val eventCityName: String? = null
) : Serializable, TicketSectionItem
