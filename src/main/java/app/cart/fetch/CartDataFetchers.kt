/*
 * Holds the calculate, make-order and recommendations cart fetchers given at construction, and
 * adds payment fields to request parameter maps.
 */
package app.cart.fetch

import com.library.zomato.ordering.menucart.datafetcher.CalculateCartDataFetcher
import com.library.zomato.ordering.menucart.datafetcher.CartDataProvider
import com.library.zomato.ordering.menucart.datafetcher.CartRecommendationsDataFetcher
import com.library.zomato.ordering.menucart.datafetcher.MakeOrderDataFetcher

class CartDataFetchers(val calculateCartDataFetcher: CalculateCartDataFetcher, val makeOrderDataFetcher: MakeOrderDataFetcher, val cartRecommendationsDataFetcher: CartRecommendationsDataFetcher) {

    companion object {
    }

    /**
     * Adds both payment keys only when a payment type is selected, and otherwise leaves params
     * untouched. A missing method id is sent as an empty string.
     */
    fun putPaymentParams(params: HashMap<String, String>, paymentDataProvider: CartDataProvider.PaymentDataProvider) {
        paymentDataProvider.getSelectedPaymentType()?.let { type ->
            params.put("payment_method_type", type)
            params.put("payment_method_id", paymentDataProvider.getPaymentMethodId() ?: "")
        }
    }
}
