package cart.api.client

import d.k.e.z.a
import d.k.e.z.c

/**
 * Holds the text of the payment status body under the JSON key "all"; null when absent.
 */
class PaymentStatusResponse {

    @a
    @c("all")
    @JvmField
    var text: String? = null

}
