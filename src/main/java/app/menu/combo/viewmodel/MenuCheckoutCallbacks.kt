/*
 * Links a menu checkout screen to its host. The view observes the checkout button data and the row
 * list, reads the combo details and the mapper state, and reports checkout clicks, item edits and
 * back presses back through these methods.
 */
package app.menu.combo.viewmodel

import androidx.lifecycle.LiveData
import app.menu.offers.MenuItemRvMapper
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.nitro.menu.customisation.data.ComboDetails
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface MenuCheckoutCallbacks {
    fun getCheckoutButtonLiveData(): LiveData<MenuCheckoutButtonData?>
    fun getItemsLiveData(): LiveData<List<UniversalRvData>>
    fun getComboDetails(): ComboDetails?
    fun getState(): MenuItemRvMapper?
    fun onCheckoutClicked()
    fun onItemEdited(item: MenuItemData, position: Int)
    fun handleBackPress(): Boolean
}
