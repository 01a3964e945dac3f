/*
 * Adapts one dish-search result to the cart interfaces. Cart bookkeeping such as limits, freebies
 * and adding orders goes to repo. Item lookups instead build new ZMenuItem objects from
 * actionItemData. Adding a customised item never reaches repo: it updates actionItemData and
 * publishes it through dishLiveData.
 */
package app.menucart.customisation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import menucart.view.model.MenuCartParams as CustomizationProvider
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.home.data.DishSearchCartDataModel

class DishSearchCartDelegate(
        val itemId: String,
        val actionItemData: DishSearchCartDataModel,
        val repo: CartState
) : CartItemState, CartState by repo {

    /**
     * Exposed as read-only LiveData, but addCustomisedItemToCart casts it back to MutableLiveData
     * to publish updates.
     */
    val dishLiveData: LiveData<DishSearchCartDataModel> = MutableLiveData()
    override fun getLastUsedCustomisationInCart(itemId: String): OrderItem? {
        return repo.getLastUsedCustomisationInCart(itemId)
    }

    override fun getMenuItemById(itemId: String): ZMenuItem {
        // Builds a fresh item carrying only the id, with no repository lookup.
        return ZMenuItem().apply { id = itemId }
    }

    override fun checkLimitsAndGetErrorMessage(): String? {
        return repo.checkLimitsAndGetErrorMessage()
    }

    /**
     * The selected item replaces actionItemData.item, and setting value notifies observers at
     * once, so this runs on the main thread.
     */
    override fun addCustomisedItemToCart(menuItem: ZMenuItem, variant: Int, quantity: Int, prevQuantity: String?, customizationHelperData: CustomizationHelperData) {
       menuItem.isSelected = true
        menuItem.quantity = quantity
        actionItemData.item = menuItem
        (dishLiveData as? MutableLiveData<DishSearchCartDataModel>)?.value = actionItemData
    }

    /**
     * Built from actionItemData, so a null name or description becomes an empty string.
     */
    override fun getMenuItemByIdAndVariant(itemId: String?, variationId: Int): ZMenuItem {
        return ZMenuItem().apply {
            id = actionItemData.itemId
            name = actionItemData.name ?: ""
            desc = actionItemData.desc ?: ""
            showCustomisation = actionItemData.isCustomizable
        }
    }

    override fun addOrderItemInCart(orderItemToAdd: OrderItem, freebieExpectedQuantity: Int, prevQuantity: String?) {
        repo.addOrderItemInCart(orderItemToAdd, freebieExpectedQuantity, prevQuantity)
    }

    override fun addMenuItemInCart(menuItem: ZMenuItem, freebieExpectedQuantity: Int, prevQuantity: String?) {
        repo.addMenuItemInCart(menuItem, freebieExpectedQuantity, prevQuantity)
    }

    /**
     * Delegates to getMenuItemById, so the result carries only the id.
     */
    override fun getMenuItemByIds(itemId: String, variationId: String?): ZMenuItem {
        return getMenuItemById(itemId)
    }

    override fun isMenuItemCustomisable(): Boolean = false

    override var currencySuffix: Boolean
        get() {
        // True only when an item is set and its affix is exactly "suffix", so a null item gives
        // false.
        return actionItemData.item?.currencyAffixString != null && actionItemData.item?.currencyAffixString=="suffix"
    }

    // The suffix is read from the item itself, so there is nothing to store.
        set(currencySuffixValue) {

    }

    override fun getCustomizationProvider(): CustomizationProvider? {
        return null
    }

    override fun isCustomizationEnabled(): Boolean {
        return true
    }

    override fun calculateFreebieItemsAvailability(cart: HashMap<String, ArrayList<OrderItem>>) {
        repo.calculateFreebieItemsAvailability(cart)
    }
}
