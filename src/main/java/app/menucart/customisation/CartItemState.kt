/*
 * Extends CartState with what customisation flows need: whether customisation is enabled, menu
 * item lookup by id with a variant given as an Int or a String, and adding a customised item with
 * quantity, unit quantity, instructions and its CustomizationHelperData.
 */
package app.menucart.customisation

import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.ZMenuItem

import menucart.view.model.MenuCartParams

interface CartItemState : CartState {
    fun isCustomizationEnabled(): Boolean
    fun getCustomizationProvider(): MenuCartParams?
    fun isMenuItemCustomisable(): Boolean
    fun getMenuItemById(itemId: String): ZMenuItem?
    fun getMenuItemByIdAndVariant(itemId: String?, variantId: Int): ZMenuItem?
    fun getMenuItemByIds(itemId: String, variantId: String?): ZMenuItem?
    fun addCustomisedItemToCart(
        menuItem: ZMenuItem,
        quantity: Int,
        unitQuantity: Int,
        deliveryInstructions: String?,
        customizationHelperData: CustomizationHelperData
    )
}
