/*
 * Defers a call to handleUnavailableItems until invoked, passing the captured items and the flag
 * true.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import com.library.zomato.ordering.data.NonAvailableOrderItem
import kotlin.jvm.internal.Lambda

class HandleCartErrorCodes2(
    private val viewModel: DineSuborderCartViewModelImpl,
    private val items: List<*>
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Only the list itself is type-checked by this cast; its elements are not.
        @Suppress("UNCHECKED_CAST")
        viewModel.handleUnavailableItems(items as List<NonAvailableOrderItem.Container?>, true)
    }
}
