/*
 * Supplies the delivery instruction by reading it from the wrapped provider's repo on every call.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider

class InstructionDataProviderImpl(private val provider: CartDataProviderImpl): CartDataProvider.InstructionDataProvider {
    override fun getInstruction(): String? {
        return provider.repo.deliveryInstructionData
    }
}
