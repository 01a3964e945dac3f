/*
 * Binds one GoldPromoData item to a view: setItem stores it and calls notifyChange so bound views
 * refresh, and getPromoDescription reads the voucher text from it.
 */
package com.application.zomato.gold.newgold.cart.models

import app.ui.adapter.AdapterItemViewModel
import com.zomato.library.payments.promos.ZVoucher
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GoldCartPromoVM(val listener: PromoListener) : AdapterItemViewModel<Any>() {

    @JvmField var promoData: GoldPromoData? = null

    /**
     * Falls back to an empty string when there is no item, voucher or description.
     */
    fun getPromoDescription(): String = promoData?.voucherModel?.description ?: ""

    override fun setItem(v: Any?) {
        // A null item returns before assigning, keeping the previous data and skipping
        // notifyChange; a non-null item of another type throws on the cast.
        promoData = v as GoldPromoData? ?: return
        notifyChange()
    }

    interface PromoListener {
        fun onPromoStateChanged(promoCode: String, state: Int)
    }

    companion object {
        data class GoldPromoData(val voucherModel: ZVoucher?) : UniversalRvData {
            var promoEnteredText: String = ""
            var currentState: Int = 100
            var invalidReason: String = ""
        }
    }
}
