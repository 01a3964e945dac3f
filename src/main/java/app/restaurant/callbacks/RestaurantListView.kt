/*
 * List-page contract that adds replacing items, appending one item, updating by index and showing
 * a keyed section to the review-tag callbacks.
 */
package app.restaurant.callbacks

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface RestaurantListView : ReviewTagView {
    fun setItems(items: ArrayList<UniversalRvData>)
    fun addItem(snippet: UniversalRvData)
    fun updateItemAt(index: Int, action: Int, shouldScroll: Boolean)
    fun showSection(items: ArrayList<UniversalRvData>, key: String)
}
