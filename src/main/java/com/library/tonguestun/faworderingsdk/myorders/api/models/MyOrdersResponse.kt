package com.library.tonguestun.faworderingsdk.myorders.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.ClickActionData
import java.io.Serializable

/**
 * One page of the canteen order history: data.orders.data lists the orders, each with the
 * attributes that the history rows show (where and when it was ordered, its token, total and
 * status, the rating given) and the click action that opens it. An empty or absent list means
 * there are no more orders.
 */
class MyOrdersResponse : Serializable {

    @SerializedName("data")
    @Expose
    val data: Data? = null

    class Data : Serializable {
        @SerializedName("orders")
        @Expose
        val orders: Orders? = null
    }

    class Orders : Serializable {
        @SerializedName("data")
        @Expose
        val data: List<Order>? = null
    }

    class Order : Serializable {
        @SerializedName("id")
        @Expose
        val id: String? = null

        @SerializedName("type")
        @Expose
        val type: String? = null

        @SerializedName("attributes")
        @Expose
        val attributes: Attributes? = null
    }

    class Attributes : Serializable {
        @SerializedName("location")
        @Expose
        val location: Location? = null

        @SerializedName("order_number")
        @Expose
        val orderNumber: String? = null

        @SerializedName("food_counter")
        @Expose
        val foodCounter: String? = null

        @SerializedName("created_at")
        @Expose
        val createdAt: String? = null

        @SerializedName("total_amount")
        @Expose
        val totalAmount: Double? = null

        @SerializedName("payment_mode_image_url")
        @Expose
        val paymentModeImageUrl: String? = null

        @SerializedName("order_status_display_text")
        @Expose
        val orderStatusDisplayText: String? = null

        @SerializedName("star_rating")
        @Expose
        val starRating: Double? = null

        @SerializedName("click_action")
        @Expose
        val clickAction: ClickActionData? = null
    }

    /** The canteen's building and its place within it. */
    class Location : Serializable {
        @SerializedName("building")
        @Expose
        val building: String? = null

        @SerializedName("location")
        @Expose
        val location: String? = null
    }
}
