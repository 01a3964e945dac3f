/*
 * Joins the cart contract, the customisation contract and OrderListener into one state for the
 * menu screen. It adds search, category selection, filtering, bookmarking and login handling. Menu
 * data is observed through getMenuResourceLD as a Resource wrapping a nullable ZMenuInfo, and
 * applyMenuItemFilter narrows items with a predicate over ZMenuItem.
 */
package app.menucart.customisation

import androidx.lifecycle.LiveData

import app.order.actions.OrderListener

import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.models.MenuFilter
import com.zomato.commons.network.Resource
import com.library.zomato.ordering.data.OrderItem
import menucart.view.model.MenuCartParams

interface MenuCartState : CartState, CartItemState, OrderListener {
    fun setSearchQuery(newText: String?)
    fun setSelectedCategory(categoryId: String?)
    /**
     * buildCategoryKey and getCategoryItemIds both take a section and a category, and either may
     * be null.
     */
    fun buildCategoryKey(section: String?, category: String?): String?

    // Menu related
    var talraTecResponse: TalraTecResponse?
    val categorySelections: Map<String?, Pair<String?, Set<String?>?>?>?
    val menuFilter: MenuFilter?
    fun resetMenuFilter()
    fun setFilterApplied(filterApplied: Boolean)
    /**
     * Each emitted Resource may carry a null ZMenuInfo, so observers must handle a missing menu as
     * well as the wrapper's state.
     */
    fun getMenuResourceLD(): LiveData<Resource<ZMenuInfo?>>
    val menuInfo: ZMenuInfo?
    val menuItemsMap: Map<String?, ZMenuItem?>?
    fun getCategoryItemIds(section: String?, category: String?): List<String?>?
    fun applyMenuItemFilter(predicate: (ZMenuItem) -> Boolean)
    val menuColorConfig: MenuColorConfig?
    val recommendedItemsResponse: RecommendedItemsResponse?
    val toastMessageLD: LiveData<String?>
    val loadingStatusLD: LiveData<Boolean?>?

    fun fetchMenu()

    /**
     * The loaded menu with the cart, filter and colours it is shown with; null before the first load.
     */
    fun getMenuPageData(): MenuCartParams?

    /**
     * Whether the restaurant takes orders, posted after each load.
     */
    fun getMenuVisibilityLD(): LiveData<Boolean>

    /**
     * The cart lines that menu tracking counts.
     */
    fun getTrackedItems(): List<OrderItem>

    fun updateBookmark(status: Boolean)

    fun onUserLoggedIn()
}
