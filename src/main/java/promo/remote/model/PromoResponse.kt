package promo.remote.model

import d.k.e.z.a
import d.k.e.z.c

class PromoResponse {

    /**
     * Null when the response has no vouchers object.
     */
    @a
    @c("vouchers")
    var vouchers: PromoVouchers? = null

}
