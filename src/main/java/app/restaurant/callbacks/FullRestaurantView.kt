package app.restaurant.callbacks

import app.restaurant.models.PhotoItemBase
import com.library.zomato.ordering.fpa.data.TalraTecData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Full page contract; unlike RestaurantListView it shows progress and ads and can append items
 * after setItems.
 */
interface FullRestaurantView {
    fun setItems(snippets: ArrayList<UniversalRvData>)

    fun addItem(snippet: UniversalRvData)

    fun updateItemAt(index: Int, action: Int, shouldScroll: Boolean)

    fun showProgress()

    fun hideProgress()

    fun showError(error: String)

    fun showAd(model: TalraTecData)

    fun showSnippet(data: PhotoItemBase)

    fun showEmptyState()

    /**
     * Adds to the current items, while setItems replaces them.
     */
    fun appendItems(feedItems: ArrayList<UniversalRvData>)

    fun showSection(items: ArrayList<UniversalRvData>, key: String)
}
