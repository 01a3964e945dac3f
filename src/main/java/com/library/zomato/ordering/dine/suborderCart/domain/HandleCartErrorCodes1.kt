/*
 * Defers a call to handleUnavailableItems until invoked, passing the captured items and the flag
 * false.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import com.library.zomato.ordering.data.NonAvailableOrderItem
import kotlin.jvm.internal.Lambda

class HandleCartErrorCodes1(
    private val viewModel: DineSuborderCartViewModelImpl,
    private val items: List<*>
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // The cast checks only that items is a List; element types are not verified here.
        @Suppress("UNCHECKED_CAST")
        viewModel.handleUnavailableItems(items as List<NonAvailableOrderItem.Container?>, false)
    }
}
