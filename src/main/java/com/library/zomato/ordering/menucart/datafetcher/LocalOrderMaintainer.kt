/*
 * Keeps one private Order as the local cart and edits its dishes, tip, on-time-or-free, gold
 * membership, donation and subtotal entries in place. syncWith copies bill sections from a server
 * Order into it. getCleanedUpOrder builds a separate Order: dishes are split by offer type through
 * CartHelper, and the bill sections are copied across from the local order. The utility field
 * wraps the same Order instance, so changes made here show through it without a refresh step.
 */
package com.library.zomato.ordering.menucart.datafetcher

import app.order.helpers.OrderItemFilters
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import app.menu.offers.CartHelper
import app.menu.offers.TotalCostComparator as ItemComparator
import app.resources3.ListUtils

class LocalOrderMaintainer {
    private val order: Order = Order()
    /**
     * It receives the private order reference itself, so reads through utility always see this
     * class's latest edits.
     */
    val utility: LocalOrderUtility = LocalOrderUtility(this@LocalOrderMaintainer.order)

    // Builds a copy of the order that keeps only dishes with a positive quantity,
    // routing gold, free, BXGY and freebie dishes through the cart helpers.
    fun getCleanedUpOrder(removeDiscountItems: Boolean): Order {
        // dishes are only set on tempOrder when at least one item survives filtering; otherwise
        // tempOrder keeps whatever dish value a new Order starts with.
        val tempOrder = Order()
        if (order.dishes != null && order.dishes.size > 0) {
            val dishes = order.dishes
            val newDishes = ArrayList<OrderItem>()
            val iterator = dishes.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as OrderItem
                if (item.getQuantity() > 0) {
                    // Each matching branch hands the item to a CartHelper split and skips the
                    // plain add, so the first check wins. An item that is both gold-applicable and
                    // a free dish is split as gold when removeDiscountItems is true. When it is
                    // false, gold items fall through to the later checks.
                    if (removeDiscountItems && item.isGoldApplicable) {
                        CartHelper.splitGoldFreeItems(newDishes, item)
                        continue
                    }
                    if ("free_dish" == item.itemType) {
                        CartHelper.splitCalculatedFreeItems(newDishes, item)
                        continue
                    }
                    if (item.offerData is BxgyOffer) {
                        CartHelper.splitBogoItems(newDishes, item)
                        continue
                    }
                    if (item.offerData is FreebieOffer) {
                        CartHelper.splitFreebieItems(newDishes, item)
                        continue
                    }
                    newDishes.add(item)
                }
            }
            // Entries added by the split helpers skip the positive-quantity test above, so this
            // pass drops any with quantity 0, removing through the iterator while it walks the
            // list.
            if (newDishes.size > 0) {
                val newIterator = newDishes.iterator()
                while (newIterator.hasNext()) {
                    if (newIterator.next().getQuantity() == 0) {
                        newIterator.remove()
                    }
                }
                tempOrder.dishes = newDishes
                val sortedDishes = tempOrder.dishes
                // Sorting uses TotalCostComparator, imported under the alias ItemComparator, and
                // only runs for two or more dishes.
                if (sortedDishes.size > 1) {
                    sortedDishes.sortWith(ItemComparator())
                }
            }
        }
        // taxesAndCharges, restaurantTotal, alternate_total and the popup lists that syncWith
        // stores are not carried over to tempOrder.
        tempOrder.taxes = order.taxes
        tempOrder.loyalty_discounts = order.loyalty_discounts
        tempOrder.pro_discount = order.pro_discount
        tempOrder.salt_discounts = order.salt_discounts
        tempOrder.voucher_discounts = order.voucher_discounts
        tempOrder.charges = order.charges
        tempOrder.subtotal2 = order.subtotal2
        tempOrder.total = order.total
        tempOrder.tip = order.tip
        tempOrder.gold_membership = order.gold_membership
        tempOrder.misc = order.misc
        tempOrder.loyalty_earn = order.loyalty_earn
        tempOrder.loyalty_burn = order.loyalty_burn
        tempOrder.cart_info_text = order.cart_info_text
        tempOrder.salt_dish_discount = order.salt_dish_discount
        tempOrder.donations = order.donations
        tempOrder.on_time_or_free = order.on_time_or_free
        tempOrder.subtotal_summary = order.subtotal_summary
        return tempOrder
    }

    /**
     * Clears the list, then adds at most one item, so a null result leaves no membership entry.
     * For example, a cost of 299.0 gives quantity 1, unit_cost 299.0 and total_cost 1 * 299.0 =
     * 299.0.
     */
    fun updateGoldMemberShip(goldPlanResult: GoldPlanResult?) {
        this.order.gold_membership.clear()
        if (goldPlanResult != null) {
            val item = OrderItem()
            item.quantity = 1
            item.item_id = goldPlanResult.planId.toString()
            goldPlanResult.cost.let {
                item.unit_cost = it
                item.total_cost = item.quantity * item.unit_cost
            }
            item.type = "gold_membership"
            this.order.gold_membership.add(item)
        }
    }

    /**
     * Overwrites each listed bill section but leaves dishes, tip, gold_membership and
     * on_time_or_free untouched. The popup, payment page and alternate_total values are stored as
     * given. All others first pass through OrderItemFilters.filterSendable.
     */
    fun syncWith(updatedOrder: Order) {
        this.order.subtotal2 = OrderItemFilters.filterSendable(updatedOrder.subtotal2)
        this.order.salt_discounts = OrderItemFilters.filterSendable(updatedOrder.salt_discounts)
        this.order.voucher_discounts = OrderItemFilters.filterSendable(updatedOrder.voucher_discounts)
        this.order.pro_discount = OrderItemFilters.filterSendable(updatedOrder.pro_discount)
        this.order.taxes = OrderItemFilters.filterSendable(updatedOrder.taxes)
        this.order.charges = OrderItemFilters.filterSendable(updatedOrder.charges)
        this.order.total = OrderItemFilters.filterSendable(updatedOrder.total)
        this.order.taxesAndCharges = OrderItemFilters.filterSendable(updatedOrder.taxesAndCharges)
        this.order.restaurantTotal = OrderItemFilters.filterSendable(updatedOrder.restaurantTotal)
        this.order.misc = OrderItemFilters.filterSendable(updatedOrder.misc)
        this.order.paymentPageItems = updatedOrder.paymentPageItems
        this.order.popUpItems = updatedOrder.popUpItems
        this.order.subtotalSummaryPopupItems = updatedOrder.subtotalSummaryPopupItems
        this.order.subtotal_summary = OrderItemFilters.filterSendable(updatedOrder.subtotal_summary)
        this.order.cancellationPopUpItems = updatedOrder.cancellationPopUpItems
        this.order.loyalty_burn = OrderItemFilters.filterSendable(updatedOrder.loyalty_burn)
        this.order.loyalty_earn = OrderItemFilters.filterSendable(updatedOrder.loyalty_earn)
        this.order.cart_info_text = OrderItemFilters.filterSendable(updatedOrder.cart_info_text)
        this.order.salt_dish_discount = OrderItemFilters.filterSendable(updatedOrder.salt_dish_discount)
        this.order.donations = OrderItemFilters.filterSendable(updatedOrder.donations)
        this.order.alternate_total = updatedOrder.alternate_total
    }

    // Returns whether the order has any donation items.
    fun updateDonationItem(isChecked: Boolean): Boolean {
        // Only the first donation entry is edited, and only when its type is exactly "donations".
        // The return value depends only on whether the list has items, not on that type check.
        val donationAvailable = !ListUtils.isNullOrEmpty(this.order.donations)
        if (donationAvailable && this.order.donations
                .getOrNull(0)?.type == "donations"
        ) {
            this.order.donations.getOrNull(0)?.quantity =
                if (isChecked) 0 else 1
        }
        return donationAvailable
    }

    /**
     * The value goes into both total_cost and unit_cost of the first item. Nothing changes when
     * the list is null or empty, or when its first item is null.
     */
    fun updateSubTotal2(subTotal2: Double) {
        this.order.run {
            if (getSubtotal2() != null && getSubtotal2().size > 0 && getSubtotal2()[0] != null) {
                getSubtotal2()[0].total_cost = subTotal2
                getSubtotal2()[0].setUnit_cost(subTotal2)
            }
        }
    }

    fun updateDishes(selectedItems: HashMap<String, ArrayList<OrderItem>>) {
        order.dishes = CartHelper.flattenCart(selectedItems)
    }

    fun updateDishes(selectedItems: ArrayList<OrderItem>) {
        order.dishes = selectedItems
    }

    /**
     * The tip item has quantity 0, while unit_cost and total_cost both hold the amount, so its
     * total is not quantity times unit_cost.
     */
    fun addTip(tipAmount: Double) {
        this.order.tip.clear()
        val item = OrderItem()
        item.setQuantity(0)
        item.setUnit_cost(tipAmount)
        item.total_cost = tipAmount
        item.setType("tip")
        item.setItem_name("Order Tip")
        this.order.tip.add(item)
    }

    fun clearTipData() {
        this.order.tip?.clear()
    }

    fun clearOTOFData() {
        this.order.on_time_or_free?.clear()
    }

    /**
     * The amount fills unit_cost and total_cost whatever counts is; counts only decides between
     * quantity 1 and 0.
     */
    fun addOTOF(
        otofAmount: Double,
        itemName: String,
        counts: Boolean
    ) {
        this.order.on_time_or_free.clear()
        val item = OrderItem()
        item.setQuantity(if (counts) 1 else 0)
        item.setUnit_cost(otofAmount)
        item.total_cost = otofAmount
        item.setType("on_time_or_free")
        item.setItem_name(itemName)
        this.order.on_time_or_free!!.add(item)
    }
}
