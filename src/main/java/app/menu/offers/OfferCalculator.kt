/*
 * Computes cart totals and discounts from the cart map of item lists. calculateCartTotal picks one
 * price per item by offer type and then adds the gold plan cost once. calculateDiscount sums each
 * item's own offer discount and can add a percentage on top from a cart-level offer.
 */
package app.menu.offers

import com.library.zomato.ordering.data.AbsoluteOffer
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.FlatRateOffer
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.MinOrderOffer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.PercentageOffer
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult

/**
 * Cart total and discount calculations.
 */
object OfferCalculator {

    /**
     * Calculates the total price of the cart after applying item-level offers,
     * plus the gold plan cost when present.
     */
    fun calculateCartTotal(
        cart: HashMap<String, ArrayList<OrderItem>>, 
        goldResult: GoldPlanResult?, 
        goldSubscriptionApplied: Boolean
    ): Double {
        // The first matching case wins per item. For example, with gold applied, items of 100 and
        // 50 where the first has costAfterApplyingGold 80, and a gold cost of 30, the total is 80
        // + 50 + 30 = 160.
        return CartHelper.flattenCart(cart).fold(0.0) { total, item ->
            val bxgyOffer = item.offerData as? BxgyOffer
            
            total + when {
                goldSubscriptionApplied && item.isGoldApplicable -> item.costAfterApplyingGold
                bxgyOffer != null -> bxgyOffer.discountedPrice
                item.itemType == "free_dish" -> item.costAfterFree
                else -> item.total_cost
            }
        } + (goldResult?.cost ?: 0.0)
    }

    /**
     * Calculates the total discount applied across all items and offers.
     */
    fun calculateDiscount(
        cart: HashMap<String, ArrayList<OrderItem>>, 
        subtotal: Double, 
        offerData: BaseOfferData?
    ): Double {
        // Flat rate: (unit_cost - value) * discountQuantity, so unit 120, value 100 and quantity 2
        // give 40. Freebie: total_cost - paidItemQuantity * unit_cost, so total 300, unit 100 and
        // 2 paid give 100.
        return cart.values.sumOf { items ->
            items.sumOf { item ->
                val discountApplied = when (val data = item.offerData) {
                    is PercentageOffer -> data.discountApplied
                    is AbsoluteOffer -> data.discountApplied
                    is FlatRateOffer -> item.unit_cost.minus(data.value ?: 0) * data.discountQuantity
                    is FreebieOffer -> item.total_cost.minus(data.paidItemQuantity.times(item.unit_cost))
                    else -> 0.0
                }
                
                // The extra share applies only when offerData is present, the item is
                // gold-applicable and the subtotal reaches minOrder (0 if offerData is not a
                // MinOrderOffer). Total 200, discount 40 and a 10 percent offer give 40 + 16 = 56;
                // a non-percentage offer adds 0.
                if (offerData == null || !item.isGoldApplicable || subtotal < ((offerData as? MinOrderOffer)?.minOrder ?: 0)) {
                    discountApplied
                } else {
                    val itemPrice = item.total_cost - discountApplied
                    val pctData = offerData as? PercentageOffer
                    val scalpDiscount = if (pctData != null) (itemPrice * (pctData.value ?: 0)) / 100.0 else 0.0
                    discountApplied + scalpDiscount
                }
            }
        }
    }
}
