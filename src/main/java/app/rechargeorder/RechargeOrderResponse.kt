/*
 * Holds a recharge order reply that Gson fills from its status, recharge_order_id and message
 * keys.
 */
package app.rechargeorder

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
class RechargeOrderResponse(
    @field:a @field:c("status") val status: String?,
    @field:a @field:c("recharge_order_id") val rechargeOrderId: String?,
    @field:a @field:c("message")  val message: String?
)
