/*
 * Gson model whose nullable text field maps the JSON key "all".
 */
package cart.api.client

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class PaymentStatusResponse {

    @a
    @c("all")
    @JvmField
    var text: String? = null

}
