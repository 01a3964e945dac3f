package com.library.zomato.ordering.instructions.viewmodel

import app.instructions.viewmodel.InstructionViewModel

/**
 * Fetches the delivery instructions for the view model's tab, address, cart and session.
 */
class InstructionVMImplInlinedApplyLambda(
        private val outer: InstructionViewModel.FetchResponseObserver) : () -> Unit {

    /**
     * Tab, address, cart and session ids are read from the view model when this runs, not when the
     * lambda is created, so the current values are fetched.
     */
    override fun invoke() {
        outer.viewModel.repository.fetchDeliveryInstructions(
            outer.viewModel.tabId,
            outer.viewModel.addressId,
            outer.viewModel.cartId,
            outer.viewModel.sessionId
        )
    }
}
