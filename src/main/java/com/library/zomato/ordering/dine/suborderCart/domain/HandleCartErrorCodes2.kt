package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleCartErrorCodes2(
    private val viewModel: DineSuborderCartViewModelImpl,
    private val items: List<*>
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Removes the given items with the flag set to true.
        viewModel.removeUnavailableItems(items, true)
    }
}
