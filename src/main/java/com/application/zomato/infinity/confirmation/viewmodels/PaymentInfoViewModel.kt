/*
 * Holds a lazily built adapter for key-value, space and separator rows, plus a text value and an
 * optional click listener for a bound view to use.
 */
package com.application.zomato.infinity.confirmation.viewmodels

import app.cart.rvitems.SeparatorRvItem
import app.infinity.adapter.KeyValueDelegate
import app.infinity.adapter.SpaceDelegate
import com.application.zomato.infinity.utils.ObservableViewModel
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class PaymentInfoViewModel : ObservableViewModel() {
    /**
     * Built on first access and then reused for the lifetime of this view model instance.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            listOf(
                KeyValueDelegate(),
                SpaceDelegate(),
                SeparatorRvItem()
            )
        )
    }
    var listener: ActionListener? = null
    var text: String = ""

    interface ActionListener { fun onActionClick() }
}
