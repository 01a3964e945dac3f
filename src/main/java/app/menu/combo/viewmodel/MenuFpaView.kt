/*
 * Declares the view side of the menu: an update stream, a stream of cart rows, the data contract
 * it works against, and a way to show a message.
 */
package app.menu.combo.viewmodel

import analytics.SingleEvent
import androidx.lifecycle.LiveData
import app.menu.offers.MenuDataContract
import app.menu.offers.MenuListenerContract
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface MenuFpaView : MenuListenerContract {
    val updateItemEvent: LiveData<Any>
    val cartItems: LiveData<SingleEvent<List<UniversalRvData>>>
    val actions: MenuDataContract

    fun showMessage(message: String)
}
