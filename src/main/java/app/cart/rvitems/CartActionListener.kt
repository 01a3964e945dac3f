/*
 * Callbacks for cart list events: add, remove and click receive the item and its position, while
 * update receives the position with a nullable id and value.
 */
package app.cart.rvitems

import com.zomato.ui.android.recyclerViews.universalRV.models.ICartRvItem

interface CartActionListener {

    fun onItemAdded(item: ICartRvItem, position: Int)
    fun onItemUpdated(position: Int, id: String?, value: String?)
    fun onItemRemoved(item: ICartRvItem, position: Int)
    fun onItemClicked(item: ICartRvItem, position: Int)
}
