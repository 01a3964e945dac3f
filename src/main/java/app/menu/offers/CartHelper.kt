package app.menu.offers

import android.text.TextUtils
import app.utils.ZUtil
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.MinOrderOffer
import com.library.zomato.ordering.data.Offer
import com.library.zomato.ordering.data.OfferStep
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderGroup
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.utils.OrderCustomSerializerUtility
import java.util.Arrays

/**
 * Holds no state of its own; every helper sits on the companion CartActions, which callers reach
 * either directly or through actions.
 */
class CartHelper {
    companion object CartActions {
        /** The companion itself, as its callers name it. */
        val actions: CartActions get() = this

        /**
         * Sorts items by unit_cost from highest to lowest because compare swaps its operands, so
         * an item costing 120 comes before one costing 80.
         */
        object UnitCostComparator : Comparator<OrderItem> {
            override fun compare(p0: OrderItem, p1: OrderItem): Int {
                return p1.unit_cost.compareTo(p0.unit_cost)
            }
        }

        /**
         * Sorts the list in place with the most expensive unit first; items with equal unit_cost
         * keep their relative order because sortWith is stable.
         */
        fun sortByUnitCost(orderItems: ArrayList<OrderItem>) {
            orderItems.sortWith(UnitCostComparator)
        }

        fun createOrderItem(
            zitem: ZMenuItem,
            ignoreQuantity: Boolean = true
        ): OrderItem {
            // Passes ignoreQuantity through unchanged; it defaults to true.
            return ZUtil.createOrderItemFromMenuItem(zitem, ignoreQuantity)
        }

        /**
         * One shared Gson instance with the custom serializers for Order, OrderItem and OrderGroup
         * registered, so the groups and items nested inside an order are written by those
         * serializers too. It is built once, when the companion is initialized.
         */
        private val gson =
            com.google.gson.GsonBuilder().apply {
                registerTypeAdapter(
                    Order::class.java,
                    OrderCustomSerializerUtility.orderSerializer
                )
                registerTypeAdapter(
                    OrderItem::class.java,
                    OrderCustomSerializerUtility.orderItemSerializer
                )
                registerTypeAdapter(
                    OrderGroup::class.java,
                    OrderCustomSerializerUtility.orderGroupSerializer
                )
            }.create()

        // Adds a copy of the item with the given quantity and type.
        private fun addTypedCopy(
            items: ArrayList<OrderItem>,
            original: OrderItem,
            type: String,
            quantity: Int
        ) {
            // Cloning leaves the original untouched: only the copy gets the new quantity and type,
            // so one original can be split into several lines.
            val copy = original.clone() as OrderItem
            copy.quantity = quantity
            copy.type = type
            items.add(copy)
        }

        /**
         * Appends one or two lines for the original to items. With a BxgyOffer where itemsFree is
         * 1, quantity 3 gives a dish line of 2 and a bogo_dish line of 1, and quantity 1 gives
         * only the bogo_dish line of 1. Without a BxgyOffer, the whole quantity becomes one dish
         * line.
         */
        fun splitBogoItems(items: ArrayList<OrderItem>, original: OrderItem) {
            val offer = original.offerData as? BxgyOffer
            if (offer == null) {
                addTypedCopy(items, original, "dish", original.quantity)
            } else {
                // Only a surplus over the free count becomes a paid dish line; when the counts are
                // equal, no dish line is added.
                if (original.quantity > offer.itemsFree) {
                    addTypedCopy(items, original, "dish", original.quantity - offer.itemsFree)
                }
                // The bogo_dish line always carries offer.itemsFree, whatever the original
                // quantity is.
                addTypedCopy(items, original, "bogo_dish", offer.itemsFree)
            }
        }

        /**
         * Does the same split, driven by the item's own quantityCalculatedFree: quantity 5 with 2
         * calculated free gives a dish line of 3 and a free_dish line of 2. The free_dish line is
         * appended even when quantityCalculatedFree is 0.
         */
        fun splitCalculatedFreeItems(items: ArrayList<OrderItem>, original: OrderItem) {
            if (original.quantity > original.quantityCalculatedFree) {
                addTypedCopy(
                    items,
                    original,
                    "dish",
                    original.quantity - original.quantityCalculatedFree
                )
            }
            addTypedCopy(items, original, "free_dish", original.quantityCalculatedFree)
        }

        /**
         * Works like splitBogoItems, but reads freeItemQuantity from a FreebieOffer and types the
         * free part freebie_dish. An item whose offerData is not a FreebieOffer stays one dish
         * line with its full quantity.
         */
        fun splitFreebieItems(items: ArrayList<OrderItem>, original: OrderItem) {
            val offer = original.offerData as? FreebieOffer
            if (offer == null) {
                addTypedCopy(items, original, "dish", original.quantity)
            } else {
                if (original.quantity > offer.freeItemQuantity) {
                    addTypedCopy(items, original, "dish", original.quantity - offer.freeItemQuantity)
                }
                addTypedCopy(items, original, "freebie_dish", offer.freeItemQuantity)
            }
        }

        /**
         * Splits on quantityCalculatedFreeAfterGold: quantity 4 with 1 free after gold gives a
         * dish line of 3 and a gold_dish line of 1.
         */
        fun splitGoldFreeItems(items: ArrayList<OrderItem>, original: OrderItem) {
            if (original.quantity > original.quantityCalculatedFreeAfterGold) {
                addTypedCopy(
                    items,
                    original,
                    "dish",
                    original.quantity - original.quantityCalculatedFreeAfterGold
                )
            }
            addTypedCopy(items, original, "gold_dish", original.quantityCalculatedFreeAfterGold)
        }

        fun serializeOrder(order: Order): String {
            // Uses the shared gson, so the registered serializers decide the JSON for the order
            // and for every item and group inside it.
            return gson.toJson(order)
        }

        /**
         * Deselects the item, sets its quantity to 0, then recurses into every item of every
         * group, resetting the whole option tree. A null item, or null groups or items lists,
         * simply end the walk.
         */
        fun clearSelection(item: ZMenuItem?) {
            if (item != null) {
                item.isSelected = false
                item.quantity = 0
            }
            item?.groups?.forEach { group ->
                group.items?.forEach { clearSelection(it) }
            }
        }

        fun findFreebieOffer(offers: List<Offer>?): FreebieOffer? {
            // Returns the offerData of the first offer whose offerData is a FreebieOffer, or null
            // for a null list or when nothing matches.
            return offers?.firstOrNull { it.offerData is FreebieOffer }?.offerData as? FreebieOffer
        }

        // Steps are checked from the last one to the first.
        fun getApplicableOfferStep(offer: BaseOfferData?, totalValue: Double): OfferStep? {
            // Only a FreebieOffer's steps are considered; any other offer type, or null, gives
            // null.
            if (offer is FreebieOffer) {
                // Returns the first step, counting from the end, whose minOrder is reached. If
                // steps are listed by rising minOrder, the highest tier reached wins: steps at 100
                // and 300 with totalValue 250 give the 100 step. A step that is not a
                // MinOrderOffer counts as minimum 0 and always matches.
                return offer.offerSteps?.asReversed()?.firstOrNull { totalValue >= (it as? MinOrderOffer)?.minOrder ?: 0 }
            }
            return null
        }

        /**
         * Returns the item's own offerData when that has an id. Otherwise it searches depth-first
         * and returns the result for the first selected sub-item it meets, even when that result
         * is null, so later selected siblings are never examined.
         */
        fun findItemOffer(item: ZMenuItem): BaseOfferData? {
            if (item.offerData?.id != null) {
                return item.offerData
            }

            item.groups?.forEach { group ->
                group.items?.forEach {
                    if (it.isSelected()) {
                        return findItemOffer(it)
                    }
                }
            }
            return null
        }

        fun hasGroups(item: ZMenuItem): Boolean = !item.groups.isNullOrEmpty()

        /** Whether the item carries add-ons, whose ids then tell its cart key apart (see getKeySuffix). */
        fun hasKeySuffix(item: OrderItem): Boolean = item.groups.orEmpty().any { !it.items.isNullOrEmpty() }

        /** The add-on ids of the item's groups, sorted and joined by "-" (the same add-ons in any order give one key, as isSameOrderItem compares them). */
        fun getKeySuffix(item: OrderItem): String =
            item.groups.orEmpty().flatMap { it.items.orEmpty() }.map { it.item_id }.sorted().joinToString("-")

        /**
         * An item counts as customized when its groups list is non-empty, even if those groups
         * hold no items. Failing that, it counts when the instruction text is non-empty; a null
         * instruction counts as no text.
         */
        fun isCustomized(item: OrderItem): Boolean {
            if (item.groups.isNullOrEmpty()) {
                val instruction: InstructionData? = item.instruction
                if (instruction?.instruction.isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }

        fun hasApplicableFreebie(offers: List<Offer>?, cartValue: Double): Boolean {
            // Returns true only when the first FreebieOffer in the list has a step whose minimum
            // cartValue reaches.
            return getApplicableOfferStep(findFreebieOffer(offers), cartValue) != null
        }

        // The order as the cart APIs take it in their "order" form field (its dishes through the order serializers, as
        // serializeOrder writes it).
        fun toJsonString(order: Order): String = serializeOrder(order)

        // Collection utils
        fun flattenCart(cart: HashMap<String, ArrayList<OrderItem>>): ArrayList<OrderItem> {
            // Builds a new list from the map's lists in the map's iteration order, which for a
            // HashMap is unspecified. The original lists are not changed.
            val flatCart = arrayListOf<OrderItem>()
            cart.values.forEach {
                flatCart.addAll(it)
            }
            return flatCart
        }

        /**
         * Buckets cart lines by the id of their matching cart offer. It skips lines whose offer is
         * a BxgyOffer (groupBxgyOffers handles those), lines with no matching offer, and lines
         * whose offer has no id. A line whose offerData id is null can match an offer with a null
         * id, but that offer is then dropped by the id check.
         */
        fun groupOffersById(
            cart: HashMap<String, ArrayList<OrderItem>>,
            cartOffers: List<Offer>?
        ): HashMap<String, Pair<BaseOfferData, ArrayList<OrderItem>>> {
            val cartWithOffers = hashMapOf<String, Pair<BaseOfferData, ArrayList<OrderItem>>>()
            flattenCart(cart).forEach {
                val offer = cartOffers?.firstOrNull { offer -> (offer.offerData as? BaseOfferData)?.id == it.offerData?.id }
                val freebieOffer = offer?.offerData as? BaseOfferData
                if (freebieOffer !is BxgyOffer && freebieOffer?.id != null) {
                    val id = freebieOffer.id!!
                    // The first line for an id creates the pair with the offer found for it; later
                    // lines for the same id only append, so the pair keeps that first offer
                    // object.
                    if (cartWithOffers[id] == null) {
                        cartWithOffers[id] = freebieOffer to arrayListOf()
                    }
                    cartWithOffers[id]?.second?.add(it)
                }
            }
            return cartWithOffers
        }

        /**
         * Counterpart of groupOffersById that keeps only lines whose matched offer is a BxgyOffer,
         * bucketed by that offer's id.
         */
        fun groupBxgyOffers(
            cart: HashMap<String, ArrayList<OrderItem>>,
            cartOffers: List<Offer>?
        ): HashMap<String, Pair<BxgyOffer, ArrayList<OrderItem>>> {
            val cartWithOffers = hashMapOf<String, Pair<BxgyOffer, ArrayList<OrderItem>>>()
            flattenCart(cart).forEach {
                val offer = cartOffers?.firstOrNull { offer -> (offer.offerData as? BaseOfferData)?.id == it.offerData?.id }
                val bxgyOffer = offer?.offerData as? BxgyOffer
                if (bxgyOffer != null) {
                    // A BxgyOffer without an id skips only this line; the loop continues with the
                    // next line.
                    val id = bxgyOffer.id ?: return@forEach
                    if (cartWithOffers[id] == null) {
                        cartWithOffers[id] = bxgyOffer to arrayListOf()
                    }
                    cartWithOffers[id]?.second?.add(it)
                }
            }
            return cartWithOffers
        }

        /** Every line group of the cart, one list per item id. */
        fun getCartItemGroups(cart: HashMap<String, ArrayList<OrderItem>>): ArrayList<List<OrderItem>> =
            ArrayList<List<OrderItem>>(cart.values)

        /**
         * Keeps each cart list whose first line carries a FreebieOffer. Empty lists are dropped,
         * and lines after the first are never checked.
         */
        fun getFreebieGroups(cart: HashMap<String, ArrayList<OrderItem>>): ArrayList<List<OrderItem>> {
            return ArrayList(
                cart.values.mapNotNull { items ->
                    if (items.getOrNull(0)?.offerData != null && items.getOrNull(0)?.offerData is FreebieOffer) items else null
                }
            )
        }

        /**
         * Keeps each cart list whose first line has itemType free_dish; as with getFreebieGroups,
         * only the first line decides.
         */
        fun getFreeDishGroups(cart: HashMap<String, ArrayList<OrderItem>>): ArrayList<List<OrderItem>> {
            return ArrayList(
                cart.values.mapNotNull { items ->
                    if (items.getOrNull(0)?.itemType == "free_dish") items else null
                }
            )
        }

        fun getQuantityInCart(menuItem: ZMenuItem, cart: Map<String, ArrayList<OrderItem>?>?): Int {
            // Sums quantity over all lines stored under the menu item's id, so split lines of one
            // dish add up. A null cart, a missing key or a null list gives 0.
            return cart?.get(menuItem.id)?.sumBy { it.quantity } ?: 0
        }

        fun getSelectedQuantity(optionGroup: ZMenuGroup): Int {
            // Only selected options count: two selected options at quantities 1 and 2 give 3, and
            // unselected ones add nothing.
            return optionGroup.items.filter { it.isSelected }.sumBy { it.quantity }
        }

        /**
         * Looks one level deep and repeats each selected option's id once per unit of quantity. A
         * selected option with quantity 2 appears twice; one with quantity 0 does not appear at
         * all.
         */
        fun getSelectedIds(menuItem: ZMenuItem): ArrayList<String> {
            val ids = arrayListOf<String>()
            menuItem.groups.forEach {
                it.items.forEach { item ->
                    if (item.isSelected) {
                        repeat(item.quantity) {
                            ids.add(item.id)
                        }
                    }
                }
            }
            return ids
        }

        /**
         * Fills and returns the same result list; the item itself is not added. For each group,
         * all its items are appended before any of their descendants, which the recursion then
         * appends after them.
         */
        fun collectMenuItems(result: ArrayList<ZMenuItem>, item: ZMenuItem): List<ZMenuItem> {
            item.groups?.forEach { group ->
                if (group.items != null) {
                    result.addAll(group.items)
                    group.items.forEach { subItem ->
                        collectMenuItems(result, subItem)
                    }
                }
            }
            return result
        }

        /**
         * Walks an OrderItem's groups the same way; groups whose items list is null are skipped.
         */
        fun collectOrderItems(result: ArrayList<OrderItem>, item: OrderItem): List<OrderItem> {
            item.groups.forEach { group ->
                if (group.items != null) {
                    result.addAll(group.items)
                    group.items.forEach { subItem ->
                        collectOrderItems(result, subItem)
                    }
                }
            }
            return result
        }

        /**
         * Builds one "label: name1, name2" line per group that has selected add-ons. A selected
         * add-on's own nested selections are appended before its parent group's line, because the
         * recursion writes to stringBuilder while groupText is still being built.
         */
        fun getSelectedAddOnsText(menuItem: ZMenuItem): String {
            val stringBuilder = StringBuilder()
            menuItem.groups?.forEachIndexed { groupIndex, group ->
                var groupText = StringBuilder()
                var counter = 0
                group.items.forEach { addOn ->
                    if (addOn.isSelected()) {
                        val addOnText = getSelectedAddOnsText(addOn)
                        if (addOnText.isNotBlank()) {
                            stringBuilder.append(addOnText).append("\n")
                        }
                        // counter chooses the separator: the first selected name gets no prefix,
                        // and later names follow a comma.
                        if (counter == 0) {
                            groupText.append(addOn.name)
                        } else {
                            groupText.append(", ").append(addOn.name)
                        }
                        counter++
                    }
                }
                if (counter > 0) {
                    stringBuilder.append(group.label).append(": ").append(groupText)
                    // The newline is left out only after the group at the last index. If that last
                    // group has no selection, the text ends in a newline, which the final trim
                    // removes.
                    if (groupIndex != menuItem.groups.lastIndex) {
                        stringBuilder.append("\n")
                    }
                }
            }
            return stringBuilder.toString().trim { it <= ' ' }
        }

        /**
         * Lists every add-on in each group, selected or not, each on its own line as "quantity x
         * name", or as just the name when quantity is 0 or less. The group label appears once,
         * before the first add-on: items with quantities 2 and 0 give "Extras: 2 x A", then "B" on
         * the next line.
         */
        fun getAddOnsText(menuItem: OrderItem): String {
            val rawText = StringBuilder()
            menuItem.groups?.forEachIndexed { index, group ->
                val subItemString = StringBuilder()
                // if group is not having any items to add.
                var subItemsCount = 0
                group.items.forEach {
                    if (subItemsCount != 0) {
                        subItemString.append("\n")
                    }
                    val newString = if (it.quantity > 0) "${it.quantity} x " else ""
                    subItemString.append(newString + it.item_name)
                    subItemsCount++
                }
                if (subItemsCount > 0) {
                    rawText.append(group.label).append(": ").append(subItemString)
                    if (index != menuItem.groups.size - 1) {
                        rawText.append("\n")
                    }
                }
            }
            return rawText.toString().trim { it <= ' ' }
        }

        /**
         * Two lines count as the same when their item_id matches, their add-on ids across all
         * groups match as multisets, and their instructions are equal. The ids are sorted before
         * comparing, so add-ons [b, a] match [a, b] but [a, a] does not. A null on either side
         * never matches.
         */
        fun isSameOrderItem(item1: OrderItem?, item2: OrderItem?): Boolean {
            if (item1 == null || item2 == null) {
                return false
            }
            if (item1.item_id != item2.item_id) {
                return false
            }
            val items1 = item2.groups
            val items2 = item1.groups

            val list1 = ArrayList<OrderItem>()
            val list2 = ArrayList<OrderItem>()

            items1.forEach {
                list1.addAll(it.items)
            }

            items2.forEach {
                list2.addAll(it.items)
            }

            // Different add-on counts end the check before any sorting is done.
            if (list1.size != list2.size) {
                return false
            }

            if (list1.size > 0 && list2.size > 0) {
                val id1 = arrayOfNulls<String>(list1.size)
                val id2 = arrayOfNulls<String>(list2.size)
                for (i1 in id1.indices) {
                    id1[i1] = list1[i1].item_id
                }
                for (i2 in id2.indices) {
                    id2[i2] = list2[i2].item_id
                }

                Arrays.sort(id1)
                Arrays.sort(id2)

                if (!Arrays.equals(id1, id2)) {
                    return false
                }
            } else if (!(list1.size == 0 && list2.size == 0)) {
                return false
            }
            // Compares with ==, so the result depends on InstructionData's equals; two null
            // instructions count as equal.
            return item1.instruction == item2.instruction
        }

        /**
         * Returns the item's own price plus the totals of its selected sub-items, all multiplied
         * by its quantity, where a quantity of 0 or less counts as 1. Price 100 with one selected
         * add-on of 20 at quantity 2 gives (100 + 20) × 2 = 240. A null or unselected item gives
         * 0.
         */
        fun calculateTotalPrice(item: ZMenuItem?): Double {
            if (item == null) return 0.0

            if (!item.isSelected) return 0.0

            var price = item.price

            // When boxDetails is set, sub-item prices are not added, and only the item's own price
            // counts.
            if (item.boxDetails == null && item.groups != null) {
                for (group in item.groups) {
                    group.items?.let {
                        for (i in it) {
                            price += calculateTotalPrice(i)
                        }
                    }
                }
            }

            // Sub-item totals were already multiplied by their own quantities in the recursion, so
            // a nested quantity compounds with the parent's.
            price *= if (item.quantity > 0) item.quantity else 1
            return price
        }

        /**
         * Sums the weight value of the item and its selected sub-items. Unlike
         * calculateTotalPrice, it ignores quantity and boxDetails; a missing weight counts as 0.
         */
        fun calculateTotalWeight(item: ZMenuItem?): Double {
            if (item == null) return 0.0

            if (!item.isSelected) return 0.0

            var weight: Double = item.weight?.value ?: 0.0

            if (item.groups != null) {
                for (group in item.groups) {
                    group.items?.let {
                        for (i in it) {
                            weight += calculateTotalWeight(i)
                        }
                    }
                }
            }
            return weight
        }

        /**
         * Uses the same recursion as calculateTotalWeight, but over volume values.
         */
        fun calculateTotalVolume(item: ZMenuItem?): Double {
            if (item == null) return 0.0

            if (!item.isSelected) return 0.0

            var volume: Double = item.volume?.value ?: 0.0

            if (item.groups != null) {
                for (group in item.groups) {
                    group.items?.let {
                        for (i in it) {
                            volume += calculateTotalVolume(i)
                        }
                    }
                }
            }
            return volume
        }

        /**
         * Resets the item's option tree, then preselects the first item of each group whose min is
         * 1 and max is at least 1. It recurses into that item so its own required groups are
         * filled too; groups with any other min stay unselected. Finally, the item is marked
         * selected and its totals are recomputed.
         */
        fun applyMinSelections(item: ZMenuItem) {
            if (!TextUtils.isEmpty(item.id) && item.groups != null) {
                clearSelection(item)
                for (group in item.groups) {

                    val subItems = group.items

                    if (group.min == 1) {
                        if (group.max < 1) continue
                        // Because min is 1 here, max works out to 1 when the group has any items
                        // and 0 when it is empty, so at most the first item is chosen.
                        val max = if (group.min < subItems.size) group.min else subItems.size
                        var i = 0
                        while (i < max) {
                            val subItem = subItems[i]
                            if (subItem != null) {
                                if (!subItem.isSelected) {
                                    subItem.isSelected = true
                                }
                                // The recursive call clears this sub-item again and reselects it
                                // at its end when it has an id and groups; otherwise the guard
                                // skips the call body, and the selection set just above stays.
                                applyMinSelections(subItem)
                            }
                            i++
                        }
                    }
                }
                item.isSelected = true
                // Totals are computed after the preselection, so they include the chosen options.
                // Since clearSelection set the quantity to 0, the price is multiplied by 1.
                item.totalPrice = calculateTotalPrice(item)
                item.totalWeight = calculateTotalWeight(item)
                item.totalVolume = calculateTotalVolume(item)
            }
        }

    }
}
