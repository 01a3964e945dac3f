/*
 * Supplies the offer popup impressions straight from the wrapped provider's repo list, read again
 * on each call.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider

class OfferDataProviderImpl(private val provider: CartDataProviderImpl): CartDataProvider.OfferDataProvider {
    override fun getOfferPopupImpressionList(): List<String> {
        return provider.repo.offerPopupImpressionList
    }
}
