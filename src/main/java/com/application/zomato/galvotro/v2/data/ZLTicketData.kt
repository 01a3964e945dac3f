/*
 * Holds one ticket parsed by Gson from JSON. Each property is bound to a snake_case key through
 * the aliased SerializedName (c). The aliased Expose (a) marks it for Gson instances that include
 * only exposed fields. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null.
 */
package com.application.zomato.galvotro.v2.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Several keys differ from the property names: {"quantity": 2, "total_cost": 499.5} yields
 * purchaseQuantity 2 and purchaseCost 499.5f, and user_ticket_id fills ticketId. Java
 * serialization succeeds only if every non-null nested value is itself serializable.
 */
data class ZLTicketData(

        @c("click_action")
        @a
        val clickActionData: ActionItemData? = null,

        @c("type")
        @a
        val type: String? = null,

        @c("bg_color")
        @a
        val bgColor: ColorData? = null,

        @c("image")
        @a
        val imageData: ImageData? = null,

        @c("title")
        @a
        val title: TextData? = null,

        @c("subtitle1")
        @a
        val subtitle1: TextData? = null,

        @c("subtitle2")
        @a
        val subtitle2: TextData? = null,

        @c("qr_code")
        @a
        val qrCodeData: String? = null,

        @c("user_ticket_id")
        @a
        val ticketId: String? = null,

        @c("subtitle3")
        @a
        val subtitle3: TextData? = null,

        @c("subtitle4")
        @a
        val subtitle4: TextData? = null,

        @c("subtitle5")
        @a
        val subtitle5: TextData? = null,

        @c("item_id")
        @a
        val itemId: Int? = null,

        @c("order_id")
        @a
        val orderId: Int? = null,

        @c("event_city_id")
        @a
        val eventCityId: Int? = null,

        @c("event_city_name")
        @a
        val eventCityName: String? = null,

        @c("payment_mode")
        @a
        val paymentMode: String? = null,

        @c("quantity")
        @a
        val purchaseQuantity: Int? = null,

        @c("total_cost")
        @a
        val purchaseCost: Float? = null,

        @c("currency")
        @a
        val currencyUnit: String? = null

) : Serializable
