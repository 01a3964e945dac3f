package app.ordering.sdk.core.menu.views.list.actions

import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData

/** Quantity changes made from a quick-order list row. */
interface QuickOrderActions {

    /**
     * The item of the given food counter now has [quantity] in the cart (it had
     * [previousQuantity]), at [price] each; [menuItem] is the row's data when there is one.
     */
    fun updateItemQuantity(
        foodItemId: String?,
        counterId: String?,
        quantity: Int,
        previousQuantity: Int,
        price: Double,
        menuItem: MenuItemData?
    )
}
