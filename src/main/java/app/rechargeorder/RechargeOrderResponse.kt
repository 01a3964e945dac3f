package app.rechargeorder

import d.k.e.z.a
import d.k.e.z.c

/**
 * Every field is nullable, so a response missing any key still parses.
 */
class RechargeOrderResponse(
    @field:a @field:c("status") val status: String?,
    @field:a @field:c("recharge_order_id") val rechargeOrderId: String?,
    @field:a @field:c("message")  val message: String?
)
