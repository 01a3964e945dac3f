/*
 * Holds the attributes of one order's status as read from JSON: identifiers, status text, payment,
 * rating, timing, and nested image, totals, counter, advertisement and action objects. Every field
 * is nullable and defaults to null, so absent keys leave fields unset and readers must null-check
 * each one.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.library.tonguestun.faworderingsdk.home.models.JsonGenericData
import com.library.tonguestun.faworderingsdk.user.models.RatingDetails
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class OrderStatusAttributes : Serializable {

    @c("token")
    @a
    val token: String? = null

    @c("order_id")
    @a
    val orderId: String? = null

    @c("status")
    @a
    val status: String? = null

    @c("location")
    @a
    val location: String? = null

    @c("rating")
    @a
    val rating: Int? = null

    /**
     * The JSON key display_rating_popup maps to shouldShowRating; null means the key was absent,
     * which differs from false.
     */
    @c("display_rating_popup")
    @a
    val shouldShowRating: Boolean? = null

    @c("payment_mode")
    @a
    val paymentMode: String? = null

    @c("payment_mode_image_url")
    @a
    val paymentModeImageUrl: String? = null

    /**
     * Tax entries stay untyped as List<Any>, so elements arrive in whatever generic form the
     * parser produces for untyped JSON.
     */
    @c("total_tax")
    @a
    val totalTax: List<Any>? = null

    @c("time")
    @a
    val time: String? = null

    @c("date")
    @a
    val date: String? = null

    @c("status_icon")
    @a
    val orderStatusIcon : FwOrderStatusImageData?= null


    @c("order_status_background")
    @a
    val orderStatusBackground : FwOrderStatusImageData ?= null


    @c("order_totals")
    @a
    val orderTotal : OrderTotalData? = null

    @c("food_counters")
    @a
    val foodCounter : OrderStatusFoodCounter? = null

    @c("rating_details")
    @a
    val ratingDetails : RatingDetails? = null

    @c("bottom_items")
    @a
    val bottomItems : ArrayList<JsonGenericData> ?= null

    @c("advertisements")
    @a
    val advertisement : AdvertisementDataContainer ?= null

    @c("available_action_details")
    @a
    val availableAction: AvailableAction? = null
}
