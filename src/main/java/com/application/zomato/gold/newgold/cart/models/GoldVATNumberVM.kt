/*
 * Adapter item view model for one VAT number row, where VATNumberData pairs a VatNumberModel with
 * mutable entered text and a state integer.
 */
package com.application.zomato.gold.newgold.cart.models

import app.banner.VatNumberModel
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class GoldVATNumberVM : AdapterItemViewModel<Any>(){

    companion object {
        class VATNumberData(
            val model: VatNumberModel
        ): UniversalRvData{
            var vatNumberEntered: String = ""
            var currentState:Int = 100
        }
    }

    @JvmField var vatNumberData:VATNumberData? = null

    /**
     * A null item is ignored, while a non-null item of any other type throws ClassCastException.
     */
    override fun setItem(item: Any?) {
        (item as VATNumberData?)?.let {
            vatNumberData = it
            notifyChange()
        }
    }
}
