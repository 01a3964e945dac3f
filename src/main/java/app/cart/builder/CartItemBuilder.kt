/*
 * Turns cart state from a CartDataSource into recycler-view rows: selected order items in a fixed
 * display order, recommended add-ons and rails, bill lines, separators and gold cards.
 * sortCartItems flattens the cart map and puts items into buckets by kind. addCartItems and
 * addRecommendations both use it, the latter only to skip items already in the cart. Every order
 * row is built by the toCartOrderItem extension, which reads currency, gold flags, tags and cart
 * gold data from the repository at call time, so rows show repository state as of building.
 * Callers pass in the list to append to, and nothing in it is cleared first.
 */
package app.cart.builder

import app.analytics2.OrderUtils
import app.menu.offers.CartHelper
import app.menu.offers.MenuCartUtils
import app.menucart.customisation.CartDataSource
import app.resources3.ResourceUtils
import app.ui.adapter.StartSnapHelper
import app.ui.color.SpannableTextUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.SpecialInstructions
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.gold.data.OrderGoldData
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRecommendedOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartItemBuilder(val repo: CartDataSource, val interactor: CartInteractor) {
    interface CartInteractor {
        /**
         * @return Next action type
         */
        val nextAction: NextActionType?
    }

    /**
     * Appends one CartOrderItemData per item in sortCartItems order, after whatever the list
     * already holds.
     */
    fun addCartItems(cart: HashMap<String, ArrayList<OrderItem>>, list: ArrayList<UniversalRvData>) {
        sortCartItems(cart).forEach { item ->
            list.add(item.toCartOrderItem(repo))
        }
    }

    /**
     * Appends recommendation rows to toList in two groups: super add-on items, each as its own
     * row, then the rail block with its optional title.
     */
    fun addRecommendations(recommendations: CartRecommendationsResponse?, toList: ArrayList<UniversalRvData>) {
        // Items already in the cart are excluded from both groups by item id.
        val selected = sortCartItems(repo.selectedItems)

        val superAdOnItemDataList = recommendations?.orderItemsData?.items
        superAdOnItemDataList?.forEach { superAdOnItemData ->
            superAdOnItemData?.let {
                if (!containsItemId(selected, it.itemId)) {
                    // getItemById may yield null; buildOrderItem then logs and returns null, so
                    // the entry is dropped without a row.
                    val menuItem = repo.getItemById(it.itemId)
                    // A tag is attached only when the entry asks for one, and it is always the
                    // response-wide displayFormat.
                    val tagData: TagData? = if (it.shouldDisplayTag == true && recommendations != null) {
                        recommendations.displayFormat
                    } else {
                        null
                    }

                    val bgColor = recommendations?.orderItemsData?.cartItemBackground
                    // Each add-on row is flagged as emulating a rail item and goes straight into
                    // toList, ahead of any rail content.
                    buildOrderItem(menuItem, tagData, bgColor, it.superAddonSource)?.let { orderItem ->
                        orderItem.toCartOrderItem(repo).also { itemData ->
                            itemData.isEmulatingRailItem = true
                            toList.add(itemData)
                        }
                    }
                }
            }
        }

        val railDataItems = recommendations?.railData?.items

        if (!railDataItems.isNullOrEmpty()) {
            val items: ArrayList<UniversalRvData> = arrayListOf()
            val cartRailItemList = arrayListOf<CartRecommendedOrderItemData>()

            railDataItems.forEach { railItem ->
                if (!containsItemId(selected, railItem.itemId)) {
                    // Rail ids are looked up in menuMap directly; an id missing from the map is
                    // skipped.
                    repo.menuMap[railItem.itemId]?.let { zMenuItem ->
                        val tagData: TagData? = if (railItem.shouldDisplayTag == true && recommendations != null) recommendations.displayFormat else null
                        buildOrderItem(zMenuItem, tagData, null, railItem.superAddonSource)?.let { orderItem ->
                            orderItem.toCartOrderItem(repo).also { item ->
                                item.isSuperAdOnAndQuantityZero = true
                                item.bgColor = recommendations?.railData?.background
                                // Unlike toCartOrderItem, the image flag here depends only on a
                                // non-empty image URL, not on the single-serve flow.
                                cartRailItemList.add(
                                    CartRecommendedOrderItemData(
                                        item.orderItem,
                                        repo.currency,
                                        repo.currencySuffix,
                                        repo.isGoldApplied,
                                        this@CartItemBuilder.getGoldDiscountText(repo.getCartData().value?.goldData, item.orderItem),
                                        !item.orderItem.imageUrl.isNullOrEmpty(),
                                        true,
                                        item.bgColor,
                                        item.showNotOnGoldTag,
                                        item.tags,
                                        item.showOfferText,
                                        item.goldBrandingText,
                                        true,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            // The title and rail are emitted only when at least one rail item is left after
            // filtering.
            if (cartRailItemList.isNotEmpty()) {
                // The title row is added only when the rail has a non-null title; the subtitle and
                // background may still be null.
                recommendations?.railData?.let { rail ->
                    rail.title?.let { title ->
                        items.add(
                            TitleRvData(
                                titleData = title,
                                subtitleData = recommendations.railData?.subttitle,
                                bgColor = recommendations.railData?.background,
                                letterSpacing = ResourceUtils.getFraction(DimenRes.letter_spacing_2),
                                layoutConfigData = LayoutConfigData().apply { paddingTop = DimenRes.sushi_spacing_page_side },
                            ),
                        )
                    }
                }
                // Two or more cards become a horizontal list and a copy is stored in the
                // repository. Example: 3 remaining items give a title row followed by one
                // HorizontalRvData holding 3 cards.
                if (cartRailItemList.size.let { it > 1 }) {
                    repo.setRecommendedItems(
                        ArrayList<CartRecommendedOrderItemData>().apply {
                            addAll(cartRailItemList)
                        },
                    )
                    items.add(
                        HorizontalRvData(
                            horizontalListItems = cartRailItemList,
                            bgColor = recommendations?.railData?.background,
                            snapHelperObject = StartSnapHelper(),
                        ),
                    )
                } else {
                    // With exactly one card, it is flagged as emulating a rail item and added
                    // inline, and setRecommendedItems is not called.
                    cartRailItemList.getOrNull(0).let {
                        it?.isEmulatingRailItem = true
                    }
                    items.add(cartRailItemList[0])
                }
                // Title and rail go after the add-on rows added above.
                items.forEach {
                    toList.add(
                        it,
                    )
                }
            }
        }
    }

    /**
     * Copies the menu item into an order item with the add-on background, tag and source. A null
     * item throws at item!!, and that throw, like any NullPointerException from createOrderItem,
     * is logged and turned into null.
     */
    fun buildOrderItem(item: ZMenuItem?, tagData: TagData?, bgColor: ColorData?, source: String?): OrderItem? {
        try {
            return CartHelper.createOrderItem(item!!, false).apply {
                cartItemBackground = bgColor
                superAddOnTag = tagData
                superAddOnSource = source
            }
        } catch (npe: NullPointerException) {
            ZCrashLogger.logExceptionAsync(npe)
            return null
        }
    }

    /**
     * Linear scan by item_id; a null id never matches.
     */
    fun containsItemId(superLikes: ArrayList<OrderItem>, id: String?): Boolean {
        if (id == null) { return false }
        superLikes.forEach { superLike ->
            if (superLike.item_id == id) { return true }
        }

        return false
    }

    /**
     * Puts each flattened item into one bucket, checked in this order: plan item,
     * always-show-on-checkout split by zero quantity, BxGy offer grouped by offer id, positive
     * free-dish quantity, freebie offer, else regular. Output order is BxGy groups, regular items,
     * always-show items with quantity, free-dish items, always-show zero-quantity items, plan
     * items, then freebies. Example: plan P, regular R and zero-quantity always-show A give R, A,
     * P.
     */
    fun sortCartItems(cart: HashMap<String, ArrayList<OrderItem>>): ArrayList<OrderItem> {
        val list = ArrayList<OrderItem>()
        val orderItems: List<OrderItem> = CartHelper.flattenCart(cart)
        val bxgyItems = HashMap<String, Pair<BaseOfferData, ArrayList<OrderItem>>>()
        val orderItemList = ArrayList<OrderItem>()
        val freedishQuantityItems = ArrayList<OrderItem>()
        val alwaysShowOnCheckoutNon0qtyItems = ArrayList<OrderItem>()
        val alwaysShowOnCheckoutForced0qtyItems = ArrayList<OrderItem>()
        val planItems = ArrayList<OrderItem>()
        val freeBieItems = ArrayList<OrderItem>()

        orderItems.forEach { item ->
            val offerData = item.offerData
            if (item.isPlanItem) {
                planItems.add(item)
            } else if (item.isAlways_show_on_checkout) {
                if (item.quantity == 0) {
                    alwaysShowOnCheckoutForced0qtyItems.add(item)
                } else {
                    alwaysShowOnCheckoutNon0qtyItems.add(item)
                }
            } else if (offerData is BxgyOffer) {
                // A BxGy item whose offer has no id goes into no bucket and is left out of the
                // result.
                offerData.id?.let {
                    if (bxgyItems[it] == null) {
                        bxgyItems[it] = Pair(offerData, ArrayList())
                    }
                    bxgyItems[it]?.second?.add(item)
                }
            } else {
                when {
                    item.getFreedishQuantity() > 0 -> {
                        freedishQuantityItems.add(item)
                    }
                    offerData is FreebieOffer -> {
                        freeBieItems.add(item)
                    }
                    else -> {
                        orderItemList.add(item)
                    }
                }
            }
        }

        // Each BxGy group is sorted by CartHelper.sortByUnitCost; groups come out in HashMap
        // iteration order, not cart order.
        bxgyItems.forEach { map ->
            CartHelper.sortByUnitCost(map.value.second)
            list.addAll(map.value.second)
        }
        // Always-show items with quantity are appended to the regular bucket so they follow the
        // regular items.
        orderItemList.addAll(alwaysShowOnCheckoutNon0qtyItems)
        list.addAll(orderItemList)
        list.addAll(freedishQuantityItems)
        list.addAll(alwaysShowOnCheckoutForced0qtyItems)
        list.addAll(planItems)
        list.addAll(freeBieItems)

        return list
    }

    /**
     * Returns the gold state entry matching the repository's current gold state, with the saved
     * amount filled in. Returns null when there is no gold data, no current state or no match.
     */
    fun getGoldStateData(): OrderGoldStateData? {
        val goldData: OrderGoldData? = repo.getCartData().value?.goldData
        var typeData: OrderGoldStateData? = null

        // A state removed due to salt is matched as unlock-visible, so it reuses that entry's
        // data.
        val selectedStateType = repo.goldState.value?.first?.let {
            if (it == GoldState.UNLOCK_REMOVED_DUE_TO_SALT) GoldState.UNLOCK_VISIBLE else it
        }

        // The first state matching the selected gold state wins
        goldData?.states?.let { states ->
            for (state in states) {
                if (selectedStateType?.state == state.stateType) {
                    typeData = state
                    break
                }
            }
        }

        // Example: a discount of 50 is formatted with currency and suffix, and a discount of 0 or
        // less gives an empty string.
        val savedPrice = repo.goldDiscount.let {
            if (it > 0) {
                MenuCartUtils.formatPrice(it, repo.currency, repo.currencySuffix)
            } else {
                ""
            }
        }

        // Writes into the state object held in the cart data's states list, so the saved price
        // stays on that shared object.
        typeData?.stateData?.savePrice= savedPrice
        return typeData
    }

    /**
     * The subtitle is always empty. Name and cost colours fall back to zero when unparseable, and
     * the background falls back to the cart bill colour.
     */
    fun createBillItem(bill: OrderItem, isHighlighted: Boolean): CartBillItemData {
        return CartBillItemData(
            bill.item_name,
            "",
            bill.getDisplay_cost(),
            SpannableTextUtils.parseColorOrZero(bill.itemNameColor),
            ResourceUtils.getColorById(ColorRes.sushi_red_500),
            SpannableTextUtils.parseColorOrZero(bill.getDisplayCostColor()),
            bill.type,
            SpannableTextUtils.parseColorOrDefault(bill.bgColor, ResourceUtils.getColorById(ColorRes.cart_bill_background)),
            isHighlighted,
        )
    }

    /**
     * Separator spanning the full width, since side padding is zero.
     */
    fun createSeparator(): UniversalRvData {
        return SeparatorItemData().apply {
            sidePadding = 0
        }
    }

    fun createGoldCard(it: OrderGoldStateData): GoldCardRVData {
        return GoldCardRVData(it)
    }

    // ================================ cart data adapter =========================================================//

    fun getGoldDiscountText(orderGoldData: OrderGoldData?, orderItem: OrderItem): String? {
        // Text appears only when gold lowers this item's cost: a total of 200 and 180 after gold
        // gives the discount text, while 200 and 200 gives an empty string. Null gold data with a
        // qualifying item yields null.
        return if (orderItem.isGoldApplicable && orderItem.costAfterApplyingGold < orderItem.total_cost) orderGoldData?.goldDiscountText else ""
    }

    fun OrderItem.toCartOrderItem(repo: CartDataSource): CartOrderItemData {
        // True when some gold state exists but this item is not gold-applicable.
        val hasGoldState = repo.goldState.value?.first != null && !this.isGoldApplicable
        // The image flag reads isFlowSingleServe from the builder's own repository, not the repo
        // parameter, while the other fields read the parameter. Tags whose tagData is null are
        // dropped.
        return CartOrderItemData(
            this,
            repo.currency,
            repo.currencySuffix,
            repo.isGoldApplied,
            getGoldDiscountText(repo.getCartData().value?.goldData, this),
            !imageUrl.isNullOrBlank() && this@CartItemBuilder.repo.isFlowSingleServe,
            true,
            cartItemBackground,
            hasGoldState,
            repo.getTags(checkoutTags)?.map { it.tagData }?.filterNotNull(),
            offerData is BxgyOffer,
            repo.getCartData().value?.goldData?.goldUiConfig?.brandText?.text,
        )
    }

    /**
     * Returns the entered text under cartTitle when it has non-blank content, and otherwise the
     * placeholder with empty text. Both cases need a non-empty cartTitle, and without one the
     * result is null.
     */
    fun SpecialInstructions.toEnterInstructionData(enteredText: String?): CartSpecialInstructionsData? {
        if (!enteredText.isNullOrEmpty()) {
            // Trimming is only used to test for blank input, and the untrimmed text is what gets
            // stored. Example: input of two spaces trims to empty and falls through to the
            // placeholder.
            val instructionText = enteredText.trim()

            if (instructionText.isNotEmpty()) {
                if (!cartTitle.isNullOrEmpty()) {
                    return CartSpecialInstructionsData(cartTitle, enteredText)
                }
                return null
            }
        }

        // The placeholder is only shown when a cart title is configured
        if (!cartTitle.isNullOrEmpty()) {
            return CartSpecialInstructionsData(placeholderText, "")
        }
        return null
    }
}
