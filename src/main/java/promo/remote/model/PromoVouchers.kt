/*
 * Gson model that maps the JSON data array to the list of promo sections.
 */
package promo.remote.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class PromoVouchers {

    @a
    @c("data")
    var sections: List<PromoSection>? = null

}
