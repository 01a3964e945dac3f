/*
 * Holds items from "data"; if that key is missing, reading items throws.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItemsResponse {
    @SerializedName("data")
    @Expose
    lateinit var items: List<OrderItem2>
}
