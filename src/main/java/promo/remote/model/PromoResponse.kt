/*
 * Gson model for the root of the promo response, holding the optional vouchers object.
 */
package promo.remote.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class PromoResponse {

    @a
    @c("vouchers")
    var vouchers: PromoVouchers? = null

}
