/*
 * Gson model of one order item: id, type string and nested attributes, all mutable and initially
 * null.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderItem2 {

    @SerializedName(value = "id")
    @Expose
    var id: String? = null

    @SerializedName(value = "type")
    @Expose
    var type: String? = null

    @SerializedName(value = "attributes")
    @Expose
    var attributes: OrderItemAttributes? = null
}
