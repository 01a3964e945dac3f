/*
 * Gson model for one promo section: an optional title and subtitle, its voucher rows, and an
 * is_valid integer.
 */
package promo.remote.model

import com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo.FwPromoData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class PromoSection {

    @a
    @c("title")
    var title : String? = null

    @a
    @c("sub_title")
    var subTitle : String? = null

    /**
     * Stays 0 when the JSON omits is_valid.
     */
    @a
    @c("is_valid")
    var isValid : Int = 0

    @a
    @c("vouchers")
    var vouchers: List<FwPromoData>? = null

}
