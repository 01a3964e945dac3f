/*
 * Adapter item view model for a reason checkbox row: setItem stores a CheckBoxData and calls
 * notifyChange, and ignores null.
 */
package com.application.zomato.infinity.rating.viewmodels

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityCheckBoxVM : AdapterItemViewModel<Any>() {

    @JvmField
    var item: CheckBoxData? = null
    override fun setItem(newItem: Any?) {
        val data = newItem as CheckBoxData?
        data?.let {
            item = it
            notifyChange()
        }
    }

    companion object {
        class CheckBoxData(
            val textData: ZTextData,
            val layoutMargins: LayoutConfigData? = null,
            val reasonCode: Int?
        ) : UniversalRvData {
            /**
             * Declared outside the constructor, so every new row starts at 100. The rating
             * activity counts only rows at 200 when it collects reasons.
             */
            var currentState: Int = 100
        }
    }
}
