/*
 * Gson envelope for an order lookup. It holds a string status, the order with its event, and an
 * integer code plus a title and image. The code defaults to 0 when absent, and every other field
 * is nullable.
 */
package app.orders.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderResponse {
    /**
     * status :
     * order : {}
     * event : {}
     */
    @field:SerializedName("status")
    @field:Expose
    var status: String? = null

    @field:SerializedName("order")
    @field:Expose
    var order: Order2? = null

    @field:SerializedName("event")
    @field:Expose
    var event: Event2? = null

    /**
     * Inferred as Int from its 0 initial value; stays 0 when "code" is missing.
     */
    @SerializedName("code")
    @Expose
    var code = 0

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null
}
