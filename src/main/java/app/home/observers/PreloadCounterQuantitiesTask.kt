/*
 * Seeds quantityMap3 from the cart held by the MenuInteractor singleton, copying the quantity of
 * each cart item whose quantity is above zero.
 */
package app.home.observers

import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartGroup
import app.resources3.ListUtils
import com.library.tonguestun.faworderingsdk.home.HomeRepository

class PreloadCounterQuantitiesTask(val homeRepository: HomeRepository) : java.lang.Runnable {
    override fun run() {
        val cartGroups = ArrayList<CartGroup>()
            MenuInteractor.getInstance().cartItems.forEach {
                // Groups with a null or empty item list are skipped.
                if (!ListUtils.isNullOrEmpty(it.items))
                    cartGroups.add(it)
            }
        for (cartGroup in cartGroups) {
            cartGroup.items?.forEach {
                // Entries are only added or overwritten; items at zero or absent from the cart
                // keep any value already in the map.
                if (it.quantity > 0)
                    homeRepository.quantityMap3[it.id] = it.quantity
            }
        }
    }
}
