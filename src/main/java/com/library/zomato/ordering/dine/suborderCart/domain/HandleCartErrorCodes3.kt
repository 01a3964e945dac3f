/*
 * Wraps handleUnavailableItems as a no-argument callback that passes the captured items with the
 * flag true.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import com.library.zomato.ordering.data.NonAvailableOrderItem
import kotlin.jvm.internal.Lambda

class HandleCartErrorCodes3(
    private val viewModel: DineSuborderCartViewModelImpl,
    private val items: List<*>
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Element types are not checked by the cast, only that items is a List.
        @Suppress("UNCHECKED_CAST")
        viewModel.handleUnavailableItems(items as List<NonAvailableOrderItem.Container?>, true)
    }
}
