package app.menucart.customisation

import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem

import menucart.view.model.MenuCartParams

/**
 * Adds menu lookup and customised item adding to the cart contract.
 */
interface CartItemState : CartState {
    val isCustomizationEnabled: Boolean
    val customizationProvider: MenuCartParams
    val isMenuItemCustomisable: Boolean
    /**
     * Looks up by id; the overloads also match a variant, given as Int or String.
     */
    fun getMenuItemById(id: String?): ZMenuItem?
    fun getMenuItemByIdAndVariant(itemId: String?, variantId: Int): ZMenuItem?
    fun getMenuItemByIds(menuItemId: String?, variantId: String?): ZMenuItem?
    fun addCustomisedItemToCart(
        rawMenuItem: ZMenuItem?,
        quantity: Int,
        unitQuantity: Int,
        deliveryInstructions: String?,
        customisationData: CustomizationHelperData?
    )
}
