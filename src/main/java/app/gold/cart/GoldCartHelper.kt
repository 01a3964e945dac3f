package app.gold.cart

import app.menu.offers.CartItemsUtils
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.data.GoldState

/**
 * Gold-related cart calculations.
 */
object GoldCartHelper {

    /**
     * Apply gold offer to eligible items in the cart.
     * Gold applicable items are sorted, and the second gold-applicable unit
     * in that order is marked as free. The discount is capped at [maxDiscount].
     */
    @JvmStatic
    fun applyGoldToItems(cart: HashMap<String, ArrayList<OrderItem>>, maxDiscount: Double) {
        // Items from every cart list are pooled, so the free unit is chosen across all categories,
        // not within one.
        val items = CartItemsUtils.flattenItems(cart)
        // Copied into a fresh list so sorting below never reorders the flattened result.
        val goldItems = ArrayList(items.filter { it.isGoldApplicable })
        val sorted = ArrayList(goldItems)
        CartItemsUtils.sortItems(sorted)

        // Once a free unit is found, every later item gets zero free units but still has its
        // quantity and cost rewritten.
        var found = false
        var countedUnits = 0
        for (item in sorted) {
            var freeQuantity = 0
            if (!found) {
                // Units are counted one by one across items: with quantities 1 and 3 in sorted
                // order, the first item's unit counts as one and the second item's first unit
                // becomes free.
                for (qty in 1..item.quantity) {
                    // The check runs before the increment, so the unit seen when one unit is
                    // already counted is the second overall.
                    if (countedUnits == 1) {
                        found = true
                        freeQuantity = 1
                        break
                    }
                    countedUnits++
                }
            }
            // Written for every gold item, including zero, so no free quantity from an earlier
            // call is left behind.
            item.setQuantityCalculatedFreeAfterGold(freeQuantity)
            // At most one unit is free, so the discount is one unit cost, e.g. 250.0 capped to
            // 150.0 when maxDiscount is 150.0.
            var discountForItem = item.unit_cost * freeQuantity
            if (discountForItem > maxDiscount) {
                discountForItem = maxDiscount
            }
            // Example: unit_cost 250.0, quantity 2, capped discount 150.0 gives 350.0.
            item.costAfterApplyingGold = item.unit_cost * item.quantity - discountForItem
        }
    }

    /**
     * Count the total number of gold-applicable items in the cart.
     */
    @JvmStatic
    fun countGoldApplicableItems(selectedItems: HashMap<String, ArrayList<OrderItem>>): Int {
        var count = 0
        for (items in selectedItems.values) {
            // Sums units, not lines: one line with quantity 3 counts as 3.
            count += items.filter { it.isGoldApplicable }.sumOf { it.quantity }
        }
        return count
    }

    /**
     * Get the cart total from OrderItem list.
     */
    @JvmStatic
    fun getCartTotal(cart: HashMap<String, ArrayList<OrderItem>>, goldPlanResult: GoldPlanResult?): Double {
        val items = CartItemsUtils.flattenItems(cart)
        // The plan argument is not read, so the total is the same whether or not a plan is passed.
        return items.sumOf { it.total_cost }
    }

    /**
     * Check if gold unlock is eligible based on cart contents and minimum order amount.
     */
    @JvmStatic
    fun isGoldEligible(cart: HashMap<String, ArrayList<OrderItem>>, minOrderAmount: Double): Boolean {
        val quantity = countGoldApplicableItems(cart)
        val total = getCartTotal(cart, null)
        // Needs at least two gold units, matching the second unit made free in applyGoldToItems.
        return quantity >= 2 && total >= minOrderAmount
    }

    /**
     * Check if gold plan result is available.
     */
    @JvmStatic
    fun hasValidPlan(goldPlanResult: GoldPlanResult?): Boolean = goldPlanResult != null

    /**
     * Determine if a gold unlock prompt should be shown.
     */
    @JvmStatic
    fun shouldShowGoldPrompt(
        cart: HashMap<String, ArrayList<OrderItem>>,
        minOrderAmount: Double,
        isAlreadyActivated: Boolean,
        isAlreadyShown: Boolean
    ): Boolean {
        // Requires isAlreadyShown to be true for the prompt to show.
        return !isAlreadyActivated && isGoldEligible(cart, minOrderAmount) && isAlreadyShown
    }

    /**
     * Check if gold is in a state where unlock has been completed.
     */
    @JvmStatic
    fun isGoldUnlocked(goldState: GoldState?): Boolean {
        // A null state counts as locked.
        return goldState == GoldState.UNLOCK_COMPLETED || 
               goldState == GoldState.UNLOCK_COMPLETED_BUT_HIDDEN
    }

    /**
     * Handle gold state transitions.
     */
    @JvmStatic
    fun onGoldStateChanged(
        previousState: GoldState?,
        newState: GoldState?,
        onUnlocked: () -> Unit,
        onLocked: () -> Unit
    ) {
        val wasUnlocked = isGoldUnlocked(previousState)
        val isNowUnlocked = isGoldUnlocked(newState)
        // Callbacks fire only when the unlocked status flips; moving between the two unlocked
        // states fires nothing.
        if (!wasUnlocked && isNowUnlocked) {
            onUnlocked()
        } else if (wasUnlocked && !isNowUnlocked) {
            onLocked()
        }
    }
}
