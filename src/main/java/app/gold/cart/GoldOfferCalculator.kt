/*
 * Computes a Gold offer discount. It sums unit cost times quantity over gold-applicable items,
 * raises that base to the offer's minimum order if it has one, then applies a percentage or a
 * fixed amount.
 */
package app.gold.cart

import com.library.zomato.ordering.data.AbsoluteOffer
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.MinOrderOffer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.PercentageOffer

/**
 * Utility for computing gold offer discounts for the cart.
 */
object GoldOfferCalculator {

    /**
     * Calculate the gold-specific offer discount from the cart.
     */
    @JvmStatic
    fun getGoldOfferDiscount(cart: HashMap<String, ArrayList<OrderItem>>, offerData: BaseOfferData): Double {
        var goldOfferableAmt = 0.0
        for (items in cart.values) {
            for (item in items) {
                if (item.isGoldApplicable) {
                    goldOfferableAmt += item.unit_cost * item.quantity
                }
            }
        }
        val minOrderAmt = (offerData as? MinOrderOffer)?.minOrder ?: 0
        // For example, a base of 150 with a minimum of 200 becomes 200.
        if (goldOfferableAmt < minOrderAmt) {
            goldOfferableAmt = minOrderAmt.toDouble()
        }
        // Offers that are neither percentage nor absolute give 0.0; an absolute offer ignores the
        // base.
        return when (offerData) {
            is PercentageOffer -> {
                // For example, 10 percent of a base of 200 gives 20.0; a null value gives 0.
                goldOfferableAmt * (offerData.value ?: 0) / 100.0
            }
            is AbsoluteOffer -> {
                (offerData.value ?: 0).toDouble()
            }
            else -> 0.0
        }
    }
}
