/*
 * Tracks choices in a cart built from categories of menu items, and keeps each adapter row's
 * numeric state, each category's quantity total and the running total amount in step. Rows are
 * registered through addCartItem, keyed by menu item id, together with their adapter position;
 * categories and menus are read from mapCategory and mapMenuItems. A tap on a single-select row
 * goes through onSingleSelectItemClicked. It swaps the active row, adjusts the total and the
 * quantities through updateItemQuantity, recomputes row states with updateItemStates and validates
 * with areRequirementsMet. Stored positions must match the adapter's current rows, since every row
 * lookup goes through getItemOrNull at those positions.
 */
package com.application.zomato.infinity.cart.viewmodels

import app.infinity.cart.model.CategoryValidityMessages
import app.infinity.cart.model.InfinityCategoryModel
import app.infinity.cart.model.InfinityMenuItemModel
import app.infinity.cart.model.InfinityMenuModel
import app.infinity.cart.view.InfinityCartViewCallbacks
import com.application.zomato.infinity.misc.viewmodels.InfinityCartSingleSelectVM
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM

/**
 * All UI effects go out through cartSelectionListener: its adapter for row data and change
 * notifications, plus the total amount, price info, popups, loading state and selection callbacks.
 */
class InfinityCartSelectionViewModel(val cartSelectionListener: InfinityCartViewCallbacks) {

    /**
     * Keyed by menu item id and filled by addCartItem; a second entry with the same id replaces
     * the first.
     */
    val mapCartItems = hashMapOf<String, CartItem>()
    /**
     * Keyed by category id, matching CartItem.categoryID; if an item's category is absent,
     * updateItemStates skips that item and areRequirementsMet returns false.
     */
    val mapCategory = hashMapOf<String, CategoryItem>()
    /**
     * Keyed by CartItem.menuID and only read here, to pass the menu type to onMenuItemSelected,
     * with an empty string as fallback.
     */
    val mapMenuItems = hashMapOf<String, MenuItem>()

    /**
     * Selects which field of CategoryValidityMessages getMessageText returns.
     */
    enum class CartMessages {
        MESSAGE_BOTTOM_REQUIREMENT,
        MESSAGE_TOP_ATLEAST_MIN_COUNT,
        MESSAGE_TOP_SELECT_N_MORE,
        MESSAGE_TOP_ONE_MORE,
        MESSAGE_SINGLE_SELECT,
        MESSAGE_MAX_LIMIT
    }

    /**
     * Recomputes currentState for the row of itemID and for its category's other rows from the
     * category sum and maxItemCount, and notifies the adapter for each row it changes. Nothing
     * happens if the item, its row as InfinityCartVM ItemData, the category, its type or
     * maxItemCount is missing, or if the type is neither single_select nor multi_select.
     * Quantities are read from each row's ItemData, while the category total comes from
     * CategoryItemUI.
     */
    fun updateItemStates(itemID: String) {

        val itemAdapter = cartSelectionListener.adapter
        val item = mapCartItems[itemID] ?: return
        val itemCategory =
            itemAdapter.getItemOrNull(item.cartItemUI.position) as? InfinityCartVM.Companion.ItemData
                ?: return
        val category = mapCategory[item.categoryID] ?: return
        val itemCategoryModel = category.categoryItemAPI
        val categoryType = itemCategoryModel.categoryType ?: return
        val maxItemCount = itemCategoryModel.maxItemCount ?: return
        when (categoryType) {
            "single_select" -> {
                // Single-select state codes: when the category is at its max, 500 if this item has
                // a quantity and 300 otherwise; below the max, 200 when this item has a quantity,
                // 300 when a sibling has one, otherwise 100.
                if (category.categoryItemUI.sumQuantityOfCategory == maxItemCount) {
                    // Example: with maxItemCount 1 and a sum of 1, the chosen row gets 500 and a
                    // row without a quantity gets 300.
                    itemCategory.currentState = if (itemCategory.quantity > 0) 500 else 300
                } else if (itemCategory.quantity > 0) {
                    itemCategory.currentState = 200
                } else {
                    itemCategory.currentState = if (category.categoryItemUI.sumQuantityOfCategory == 0) 100 else 300
                }
                itemAdapter.notifyItemChanged(item.cartItemUI.position)
                // A sibling with a missing id, cart entry or row is skipped, and the loop goes on
                // with the rest.
                itemCategoryModel.menuItemList?.forEach { menuItem ->
                    val itemIDAdapter = menuItem.menuItemId ?: return@forEach
                    val trackingMenuItem = mapCartItems[itemIDAdapter] ?: return@forEach
                    val trackingCartUI = itemAdapter.getItemOrNull(
                        trackingMenuItem.cartItemUI.position
                    ) as? InfinityCartVM.Companion.ItemData ?: return@forEach

                    // Siblings without a quantity become 300 while the category holds a quantity,
                    // and go back to 100 once it is cleared.
                    if (itemCategory.model.menuItemId != trackingCartUI.model.menuItemId && trackingCartUI.quantity == 0) {
                        if (category.categoryItemUI.sumQuantityOfCategory == 0) {
                            trackingCartUI.currentState = 100
                        } else {
                            trackingCartUI.currentState = 300
                        }
                        itemAdapter.notifyItemChanged(trackingMenuItem.cartItemUI.position)
                    }
                }
            }
            "multi_select" -> {
                // Example with maxItemCount 2: a row holding 2 takes this branch, and every other
                // row then gets 300 whatever its own quantity; rows holding 1 and 1 make the sum 2
                // and take the next branch; a sum of 1 takes the last branch.
                if (itemCategory.quantity == maxItemCount) {
                    // selected item max case
                    itemCategory.currentState = 500
                    itemAdapter.notifyItemChanged(item.cartItemUI.position)
                    itemCategoryModel.menuItemList?.forEach { menuItem ->
                        val itemIDAdapter = menuItem.menuItemId ?: return
                        val trackingMenuItem = mapCartItems[itemIDAdapter] ?: return
                        val trackingCartUI = itemAdapter.getItemOrNull(
                            trackingMenuItem.cartItemUI.position
                        ) as? InfinityCartVM.Companion.ItemData ?: return
                        if (itemCategory.model.menuItemId != trackingCartUI.model.menuItemId) {
                            trackingCartUI.currentState = 300
                            itemAdapter.notifyItemChanged(trackingMenuItem.cartItemUI.position)
                        }
                    }
                } else if (category.categoryItemUI.sumQuantityOfCategory == maxItemCount) {
                    // Category reached its max quantity: selected items stay maxed, the others are blocked
                    itemCategoryModel.menuItemList?.forEach { menuItem ->
                        val itemIDAdapter = menuItem.menuItemId ?: return
                        val trackingMenuItem = mapCartItems[itemIDAdapter] ?: return
                        val trackingCartUI = itemAdapter.getItemOrNull(
                            trackingMenuItem.cartItemUI.position
                        ) as? InfinityCartVM.Companion.ItemData ?: return
                        trackingCartUI.currentState = if (trackingCartUI.quantity > 0) {
                            500
                        } else {
                            300
                        }
                        itemAdapter.notifyItemChanged(trackingMenuItem.cartItemUI.position)
                    }
                } else {
                    // Below the limit, every row in the category is reset to 200 if it holds a
                    // quantity and to 100 otherwise, which also replaces earlier 300 or 500
                    // states.
                    itemCategoryModel.menuItemList?.forEach { menuItem ->
                        val itemIDAdapter = menuItem.menuItemId ?: return
                        val trackingMenuItem = mapCartItems[itemIDAdapter] ?: return
                        val trackingCartUI = itemAdapter.getItemOrNull(
                            trackingMenuItem.cartItemUI.position
                        ) as? InfinityCartVM.Companion.ItemData ?: return
                        if (trackingCartUI.quantity > 0) {
                            trackingCartUI.currentState = 200
                        } else {
                            trackingCartUI.currentState = 100
                        }
                        itemAdapter.notifyItemChanged(trackingMenuItem.cartItemUI.position)
                    }
                }
            }
        }
    }

    data class MenuItem(val menuItemAPI: InfinityMenuModel, val menuItemUI: MenuItemUI)

    data class MenuItemUI(val isActive: Boolean)

    data class CartItem(
        val menuID: String,
        val categoryID: String,
        val cartItemAPI: InfinityMenuItemModel,
        val cartItemUI: CartItemUI
    )

    /**
     * position is the row's adapter index; quantity is changed by updateItemQuantity, while
     * updateItemStates reads the quantity on the adapter's ItemData instead.
     */
    data class CartItemUI(val position: Int, var quantity: Int)

    data class CategoryItem(
        val menuID: String,
        val categoryItemAPI: InfinityCategoryModel,
        val categoryItemUI: CategoryItemUI
    )

    /**
     * activePosition is the adapter position of the chosen single-select row, or -1 while there is
     * none; sumQuantityOfCategory is changed here only by updateItemQuantity.
     */
    data class CategoryItemUI(
        var isSelected: Boolean,
        var sumQuantityOfCategory: Int,
        var activePosition: Int = -1
    )

    /** Brings every cart row's state in line with its category's requirements (after all rows are built). */
    fun updateRequirements() {
        /**
         * The keys are copied with toList before iterating, and rows are visited in hash map
         * order.
         */
        mapCartItems.keys.toList().forEach { updateItemStates(it) }
    }

    /** Selects the single-select row at the given adapter position (as text), as a tap on it does. */
    fun onSingleSelectItemSelected(position: String) {
        // A non-numeric position string returns without effect, and a row that isn't single-select
        // ItemData is ignored.
        val row = cartSelectionListener.adapter.getItemOrNull(position.toIntOrNull() ?: return)
        (row as? InfinityCartSingleSelectVM.Companion.ItemData)?.let { onSingleSelectItemClicked(it) }
    }

    /**
     * Direction 100 adds one to the item's quantity and to its category sum, and 200 subtracts one
     * from both; any other value changes nothing. Moving both together keeps sumQuantityOfCategory
     * equal to the total of its items' quantities. Unknown item or category ids return early.
     */
    fun updateItemQuantity(itemID: String, direction: Int) {

        val cartItem = mapCartItems[itemID] ?: return
        val categoryId = cartItem.categoryID
        val currentCategory = mapCategory[categoryId] ?: return
        when (direction) {
            100 -> {
                cartItem.cartItemUI.quantity += 1
                currentCategory.categoryItemUI.sumQuantityOfCategory += 1
            }
            200 -> {
                cartItem.cartItemUI.quantity -= 1
                currentCategory.categoryItemUI.sumQuantityOfCategory -= 1
            }
        }
    }

    /**
     * Walks every cart item and checks its category's sum against minItemCount and maxItemCount,
     * so a category with several items is checked once per item. The first failure shows a popup
     * built from that item's row, sets the loading state to false and returns false; a missing
     * category, min or max returns false with no popup. If every item passes, or the map is empty,
     * the loading state is set to true and true is returned. Example: min 2, max 3 and a sum of 1
     * in a non-optional category fail the range check.
     */
    fun areRequirementsMet(): Boolean {
        mapCartItems.forEach { (_, value) ->
            val category = mapCategory[value.categoryID] ?: return false
            val optionalCategory = category.categoryItemAPI.isOptional == 1
            val minimumItems = category.categoryItemAPI.minItemCount ?: return false
            val maxItems = category.categoryItemAPI.maxItemCount ?: return false
            val selectedItems = category.categoryItemUI.sumQuantityOfCategory
            // An optional category (isOptional == 1) with nothing chosen passes without the range
            // or amount checks.
            if ((selectedItems == 0 && optionalCategory)) {
                return@forEach
            }

            if (minimumItems <= selectedItems && maxItems >= selectedItems) {
                // A valid count still needs a positive total amount
                if (cartSelectionListener.getTotalAmount() > 0) {
                    return@forEach
                } else {
                    // For a count in range, getRequirementMessages falls through to its last
                    // branch, so the popup carries two empty strings, and the false set below
                    // overrides its setLoadingState(true).
                    val position = value.cartItemUI.position
                    val item = cartSelectionListener.adapter.getItemOrNull(position) as? InfinityCartVM.Companion.ItemData
                    if (item != null) {
                        val (message, applyCouponMessage) = getRequirementMessages(item)
                        cartSelectionListener.showPopupMessage(Pair(message, applyCouponMessage))
                    }
                    cartSelectionListener.setLoadingState(false)
                    return false
                }
            } else {
                val position = value.cartItemUI.position
                val item = cartSelectionListener.adapter.getItemOrNull(position) as? InfinityCartVM.Companion.ItemData
                if (item != null) {
                    val (message, applyCouponMessage) = getRequirementMessages(item)
                    cartSelectionListener.showPopupMessage(Pair(message, applyCouponMessage))
                }
                cartSelectionListener.setLoadingState(false)
                return false
            }
        }
        cartSelectionListener.setLoadingState(true)
        return true
    }

    /**
     * Returns the top message and the category's requirement message for the row's category, or
     * two empty strings when the id, cart entry, category, min, max or messages are missing. A
     * category short of its minimum gets a top message and a loading state of false. Otherwise
     * both strings are empty and the loading state is set to true. An empty optional category
     * counts as not short; its optional flag is read from the row's categoryModel.
     */
    fun getRequirementMessages(cartItemAdapter: InfinityCartVM.Companion.ItemData): Pair<String, String> {

        val itemID = cartItemAdapter.model.menuItemId ?: return Pair("", "")
        val (_, categoryID, _, _) = mapCartItems[itemID] ?: return Pair("", "")
        val currentCategory = mapCategory[categoryID] ?: return Pair("", "")
        val minimumItems = currentCategory.categoryItemAPI.minItemCount ?: return Pair("", "")
        val maxItems = currentCategory.categoryItemAPI.maxItemCount ?: return Pair("", "")
        val selectedItems = currentCategory.categoryItemUI.sumQuantityOfCategory
        val messagesApi = currentCategory.categoryItemAPI.categoryValidityMessages ?: return Pair("", "")
        val applyCouponMessage = getMessageText(CartMessages.MESSAGE_BOTTOM_REQUIREMENT, messagesApi)
        // When min equals max, the count still needed is given: min 3, max 3 and a sum of 1
        // replace **ITEMSLEFT** with 2 in the select-n-more message.
        return if (minimumItems == maxItems && selectedItems < minimumItems && (selectedItems != 0 || cartItemAdapter.categoryModel.isOptional != 1)) {
            val differenceItems = minimumItems - selectedItems

            if (differenceItems == 0) {
                return Pair("", "")
            } else {
                var noItemSelectedText = getMessageText(CartMessages.MESSAGE_TOP_SELECT_N_MORE, messagesApi)
                noItemSelectedText = noItemSelectedText.replace("**ITEMSLEFT**", differenceItems.toString())
                cartSelectionListener.setLoadingState(false)
                return Pair(noItemSelectedText, applyCouponMessage)
            }
        } else if (selectedItems < minimumItems && (selectedItems != 0 || cartItemAdapter.categoryModel.isOptional != 1)) {
            val noItemSelectedText = getMessageText(CartMessages.MESSAGE_TOP_ATLEAST_MIN_COUNT, messagesApi)
            cartSelectionListener.setLoadingState(false)
            Pair(noItemSelectedText, applyCouponMessage)
        } else {
            cartSelectionListener.setLoadingState(true)
            Pair("", "")
        }
    }

    /**
     * Picks a row's message from its currentState. 300 in a single_select category gives the
     * single-select message. 500 with expandToPosition also 500, or 300 in a multi_select category
     * whose sum equals maxItemCount, gives the max-limit message. Everything else, and any missing
     * lookup or null messages, gives an empty string; since && binds tighter than ||, the 500 test
     * and the multi-select test are separate alternatives.
     */
    fun getCartMessage(item: InfinityCartVM.Companion.ItemData, expandToPosition: Int): String {
        val itemID = item.model.menuItemId ?: return ""
        val (_, categoryID) = mapCartItems[itemID] ?: return ""
        val currentCategory = mapCategory[categoryID] ?: return ""
        val categoryType = currentCategory.categoryItemAPI.categoryType ?: return ""
        val selectedItems = currentCategory.categoryItemUI.sumQuantityOfCategory
        val maxItemCount = currentCategory.categoryItemAPI.maxItemCount ?: return ""
        return if (item.currentState == 300 && categoryType == "single_select") {
            getMessageText(
                CartMessages.MESSAGE_SINGLE_SELECT,
                currentCategory.categoryItemAPI.categoryValidityMessages ?: return ""
            )
        } else if (item.currentState == 500 && expandToPosition == 500 ||
            item.currentState == 300 && categoryType == "multi_select" &&
            selectedItems == maxItemCount
        ) {
            getMessageText(
                CartMessages.MESSAGE_MAX_LIMIT,
                currentCategory.categoryItemAPI.categoryValidityMessages ?: return ""
            )
        } else {
            ""
        }
    }

    /**
     * Makes the tapped single-select row the category's active one. A different row at
     * activePosition goes to 100; its price (0.0 if absent) leaves the total, showPriceInfo gets
     * it with 600 and its quantity drops by one. The tapped row then goes to 200, its price is
     * added with 500, it becomes activePosition and its quantity rises by one. Example: a total of
     * 250, an old price of 100 and a new price of 150 give 150, then 300; tapping the active row
     * again only re-runs areRequirementsMet.
     */
    fun onSingleSelectItemClicked(cartItemAdapter: InfinityCartSingleSelectVM.Companion.ItemData) {

        val currentCategory = mapCategory[cartItemAdapter.categoryModel.categoryID] ?: return

        // SINGLE ID (ACTIVE)
        val categoryActiveID = currentCategory.categoryItemUI.activePosition
        val currentCartItem = mapCartItems[cartItemAdapter.model.menuItemId] ?: return
        val cartItemDaTa = currentCartItem.cartItemUI
        val currentItemPosition = cartItemDaTa.position

        // PREVIOUS
        val itemAdapter = cartSelectionListener.adapter
        if (categoryActiveID != -1 && currentItemPosition != categoryActiveID) {
            // If the previous active position no longer holds a single-select row, or its id is
            // null, the whole method returns and the tap is not applied.
            val itemData = (itemAdapter.getItemOrNull(categoryActiveID) as? InfinityCartSingleSelectVM.Companion.ItemData
                ?: return)
            val itemTrackActive = itemData.model.menuItemId ?: return
            itemData.currentState = 100
            val removeAmount = itemData.model.menuItemPrice ?: 0.0
            // The total is read afresh here and again below, so the addition builds on the reduced
            // total.
            val currentTotalAmountSyncStart = cartSelectionListener.getTotalAmount()
            val futureCurrentTotalARemove = currentTotalAmountSyncStart - removeAmount
            cartSelectionListener.showPriceInfo(removeAmount, currentCategory.categoryItemAPI.categoryType ?: "", 600)
            cartSelectionListener.setTotalAmount(futureCurrentTotalARemove)
            itemAdapter.notifyItemChanged(
                categoryActiveID
            )
            updateItemQuantity(itemTrackActive, 200)
        }

        // CURRENT
        if (currentItemPosition != categoryActiveID) {
            cartItemAdapter.currentState = 200
            val currentItemTrackContinue = cartItemAdapter.model.menuItemId ?: return
            val priceAdd = cartItemAdapter.model.menuItemPrice ?: 0.0
            val currentTotalAmountSync = cartSelectionListener.getTotalAmount()
            val futureCurrentTotalAdd = currentTotalAmountSync + priceAdd
            cartSelectionListener.showPriceInfo(priceAdd, currentCategory.categoryItemAPI.categoryType ?: "", 500)
            cartSelectionListener.setTotalAmount(futureCurrentTotalAdd)
            itemAdapter.notifyItemChanged(cartItemDaTa.position)
            currentCategory.categoryItemUI.activePosition = currentItemPosition
            currentCategory.categoryItemUI.isSelected = true
            // The quantity is raised before the row refresh below so that updateItemStates sees
            // the new category sum.
            updateItemQuantity(currentItemTrackContinue, 100)
            // Refreshes every multi-select row in the adapter, not just this category, through
            // updateItemStates so each category's limits are kept.
            cartSelectionListener.adapter.let { adapter ->
                adapter.items.forEachIndexed { _, adapterModels ->
                    val trackContinue = (adapterModels as? InfinityCartVM.Companion.ItemData) ?: return@forEachIndexed
                    updateItemStates(trackContinue.model.menuItemId ?: return@forEachIndexed)
                }
            }
            // Reports the chosen item with a quantity of 1, its category id and its menu's type.
            cartSelectionListener.onMenuItemSelected(
                currentCartItem.cartItemAPI,
                1,
                cartItemAdapter.categoryModel.categoryID ?: "",
                mapMenuItems[currentCartItem.menuID]?.menuItemAPI?.menuType ?: ""
            )
        }

        // Runs after every tap that gets this far, and shows a popup and clears the loading state
        // if any category is still unmet.
        areRequirementsMet()
    }

    /**
     * The position must be the row's adapter index, since state updates and popups fetch rows by
     * it. A model without menuItemId is not added, and the given quantity is not added to the
     * category's sumQuantityOfCategory.
     */
    fun addCartItem(menuID: String, categoryID: String, position: Int, quantity: Int, cartModel: InfinityMenuItemModel) {
        val itemIdFound = cartModel.menuItemId ?: return
        mapCartItems[itemIdFound] =
            CartItem(menuID, categoryID, cartModel, CartItemUI(position, quantity))
    }

    /**
     * A null message field yields an empty string, so callers never get null.
     */
    fun getMessageText(messages: CartMessages, messagesApi: CategoryValidityMessages) =
        when (messages) {
            CartMessages.MESSAGE_BOTTOM_REQUIREMENT -> messagesApi.requirementMessage
            CartMessages.MESSAGE_TOP_ATLEAST_MIN_COUNT -> messagesApi.noItemSelectedMessage
            CartMessages.MESSAGE_TOP_SELECT_N_MORE -> messagesApi.notEnoughItemSelectedMessage
            CartMessages.MESSAGE_TOP_ONE_MORE -> messagesApi.needOneMoreItemSelectedMessage
            CartMessages.MESSAGE_SINGLE_SELECT -> messagesApi.singleSelectMessage
            CartMessages.MESSAGE_MAX_LIMIT -> messagesApi.maxLimitMessage
        } ?: ""

    companion object
}
