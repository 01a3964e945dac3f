package promo.remote.model

import d.k.e.z.a
import d.k.e.z.c

class PromoVouchers {

    /**
     * Mapped from the JSON key "data" and not from "sections".
     */
    @a
    @c("data")
    var sections: List<PromoSection>? = null

}
