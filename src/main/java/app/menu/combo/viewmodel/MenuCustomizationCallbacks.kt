/*
 * Links a menu customization screen to its host. The view asks for the rows at a position with
 * getCartItems, and reads the CartItemState and the mapper state. It observes toast,
 * scroll-position, item-selection, customization-helper and multi-select popup streams. It reports
 * name taps, quantity changes, removals, edits, additions and finished customizations back through
 * these methods.
 */
package app.menu.combo.viewmodel

import androidx.lifecycle.LiveData
import app.menucart.customisation.CartItemState
import app.menu.offers.MenuItemRvMapper
import analytics.SingleEvent
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlin.Pair

interface MenuCustomizationCallbacks {
    fun getCartItems(position: Int): List<UniversalRvData>
    fun getRepo(): CartItemState?
    fun getToastEvent(): LiveData<SingleEvent<String>>
    fun getScrollPosition(): LiveData<Int>
    /**
     * Each emission carries an Int and a Boolean inside an EDVIndexedData wrapper.
     */
    fun getItemSelectionEvent(): LiveData<EDVIndexedData<Pair<Int, Boolean>>>
    fun onItemNameTapped(itemID: String, navID: Int)
    fun onItemQuantityChanged(navID: Int, menuItem: MenuItemData, quantity: Int, isAdd: Boolean)
    fun onItemRemoved(item: MenuItemData, position: Int)
    fun onItemEdited(item: MenuItemData, position: Int)
    fun onItemAdded(item: MenuItemData, position: Int)
    fun getState(): MenuItemRvMapper?
    fun getCustomizationHelperEvent(): LiveData<SingleEvent<EDVIndexedData<CustomizationHelperData>>>
    fun onItemCustomised(item: MenuItemData)
    /**
     * The popup stream pairs a String with the PopupObject to show.
     */
    fun getMultiSelectPopupEvent(): LiveData<EDVIndexedData<Pair<String, PopupObject>>>
}
