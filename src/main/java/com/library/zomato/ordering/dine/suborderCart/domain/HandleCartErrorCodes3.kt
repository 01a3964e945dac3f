package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleCartErrorCodes3(
    private val viewModel: DineSuborderCartViewModelImpl,
    private val items: List<*>
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // Same call and flag as the preceding action.
        viewModel.removeUnavailableItems(items, true)
    }
}
