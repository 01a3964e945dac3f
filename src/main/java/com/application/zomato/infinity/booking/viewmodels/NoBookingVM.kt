/*
 * Row for the empty booking state; its data carries no fields, so binding it only refreshes the
 * layout.
 */
package com.application.zomato.infinity.booking.viewmodels

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class NoBookingVM : AdapterItemViewModel<Any>() {
    companion object {
        class NoBookingData(
        ): UniversalRvData
    }

    override fun setItem(item: Any?) {
        (item as NoBookingData?)?.let {
            this.notifyChange()
        }
    }
}
