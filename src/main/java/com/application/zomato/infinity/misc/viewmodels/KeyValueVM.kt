/*
 * Adapter item view model for a key/value row: setItem casts the adapter item to ItemData, keeps
 * it in the public item field and calls notifyChange so bound views re-read it.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class KeyValueVM: AdapterItemViewModel<Any>() {

    @JvmField
    var item: ItemData? = null
    override fun setItem(newItem: Any?) {
        // A non-null argument of another type throws ClassCastException, while null leaves the
        // current item and bindings untouched.
        val data = newItem as ItemData?
        data?.let {
            item = it
            notifyChange()
        }
    }

    companion object {
        class ItemData(
            val keyTextData: ZTextData,
            var valueTextData: ZTextData,
            val layoutMargins: LayoutConfigData? = null,
            val constraintPercentage: Float? = null,
            val bgColor: ColorData = ColorData("white", "700")
        ) : UniversalRvData
    }
}
