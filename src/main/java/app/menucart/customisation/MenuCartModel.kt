/*
 * Delegates all cart state to the given CartState and adds the menu on top. fetchMenu loads the
 * menu through the fetcher, fills the shared menu map, restores an order's dishes into the cart
 * and posts the result to the live data the screen observes. Category filtering edits each
 * category's item list in place and keeps the full lists aside so that a reset can restore them.
 * Category selections are stored per search query, so setSearchQuery has to come before
 * setSelectedCategory for a selection to land under that query.
 */
package app.menucart.customisation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.location.LocationController
import app.network.call.ApiCallback
import app.order.actions.OrderActions
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.RecommendedItemsResponse
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.models.MenuFilter
import com.zomato.commons.network.Resource
import menucart.view.init.RecommendationCallback
import menucart.view.init.RecommendationFetcher
import menucart.view.model.MenuCartParams
import menucart.view.model.OrderWithComment
import retrofit2.Call
import retrofit2.Response
import java.util.IdentityHashMap

/**
 * The menu page's repository: the shared cart state (handed on as is) plus the menu that the fetcher
 * loads, its filter and search, and the live data that the menu screen observes.
 */
class MenuCartModel(
    private val cartState: CartState,
    private val menuFetcher: RecommendationFetcher
) : MenuCartState, CartState by cartState {

    private val menuResourceLD = MutableLiveData<Resource<ZMenuInfo?>>()
    private val menuVisibilityLD = MutableLiveData<Boolean>()
    private val toastLD = MutableLiveData<String?>()
    private val loadingLD = MutableLiveData<Boolean?>()
    /**
     * Maps a search query to the chosen category id and the ids of that category's items; the null
     * key holds the selection made with no query.
     */
    private val selections = HashMap<String?, Pair<String?, Set<String?>?>?>()
    private var searchQuery: String? = null
    private var filterApplied = false
    /**
     * Keyed by list identity, not content: in a HashMap, two categories with equal item lists
     * would share one entry, and a reset would mix up their originals.
     */
    private val unfilteredItems = IdentityHashMap<MutableList<ZMenuItem>, List<ZMenuItem>>()

    override var talraTecResponse: TalraTecResponse? = null
    override var menuFilter: MenuFilter? = null
    override var menuInfo: ZMenuInfo? = null
    override var menuColorConfig: MenuColorConfig? = null
    override var recommendedItemsResponse: RecommendedItemsResponse? = null

    init {
        // Bookmark results arrive through the order listeners.
        OrderActions.addListener(this)
    }

    override val categorySelections: Map<String?, Pair<String?, Set<String?>?>?>
        get() = selections

    /**
     * Returns a fresh copy on each read, so callers cannot change the cart's menu map through it.
     */
    override val menuItemsMap: Map<String?, ZMenuItem?>
        get() = HashMap<String?, ZMenuItem?>(cartState.menuMap)

    override val toastMessageLD: LiveData<String?> get() = toastLD

    override val loadingStatusLD: LiveData<Boolean?> get() = loadingLD

    override fun getMenuResourceLD(): LiveData<Resource<ZMenuInfo?>> = menuResourceLD

    override fun getMenuVisibilityLD(): LiveData<Boolean> = menuVisibilityLD

    override fun setSearchQuery(newText: String?) {
        searchQuery = newText
    }

    /**
     * Keeps the chosen category under the current search, with the ids of the items it holds.
     */
    override fun setSelectedCategory(categoryId: String?) {
        // Searches the categories of every menu and takes the first with a matching id; an id that
        // matches no category stores null for the ids.
        val ids = menuInfo?.menus?.flatMap { it.categories.orEmpty() }
            ?.firstOrNull { it.id == categoryId }?.items?.map { it.id }?.toSet()
        selections[searchQuery] = Pair(categoryId, ids)
    }

    /**
     * For example, section "s1" and category "c2" give "s1:c2"; if either is null, the key is
     * null.
     */
    override fun buildCategoryKey(section: String?, category: String?): String? =
        if (section == null || category == null) null else "$section:$category"

    override fun getCategoryItemIds(section: String?, category: String?): List<String?>? =
        menuInfo?.menus?.firstOrNull { it.id == section }?.categories
            ?.firstOrNull { it.id == category }?.items?.map { it.id }

    override fun resetMenuFilter() {
        menuFilter = null
        filterApplied = false
        // Each filtered list gets its full snapshot back, and the snapshots are then dropped so
        // that the next filter takes fresh ones.
        unfilteredItems.forEach { (items, all) -> items.clear(); items.addAll(all) }
        unfilteredItems.clear()
    }

    override fun setFilterApplied(filterApplied: Boolean) {
        this.filterApplied = filterApplied
    }

    /**
     * Keeps in every category only the items the predicate accepts.
     */
    override fun applyMenuItemFilter(predicate: (ZMenuItem) -> Boolean) {
        // The first filter of a list snapshots it, and later filters run on that snapshot rather
        // than on the already filtered list. For example, with items [a, b, c], keeping a leaves
        // [a]; a later filter that keeps b then gives [b], not an empty list.
        menuInfo?.menus?.forEach { menu ->
            menu.categories?.forEach { category ->
                category.items?.let { items ->
                    val all = unfilteredItems.getOrPut(items) { ArrayList(items) }
                    items.clear()
                    items.addAll(all.filter(predicate))
                }
            }
        }
    }

    /**
     * Posts loading, then the menu or the error; a loaded menu fills the cart's menu map, and the cart with the
     * dishes of the order it restores (a reorder's or a saved cart's) that are on the menu.
     */
    override fun fetchMenu() {
        // setValue must run on the main thread; the loading state still carries the previous menu,
        // which is null on the first load.
        menuResourceLD.value = Resource.loading(menuInfo)
        loadingLD.value = true
        menuFetcher.fetchMenu(initModel, LocationController.locationParams, goldState.value?.first,
            object : RecommendationCallback {
                override fun onSuccess(menuInfo: ZMenuInfo, orderWithComment: OrderWithComment?) {
                    this@MenuCartModel.menuInfo = menuInfo
                    menuColorConfig = menuInfo.menuColorConfig
                    // The menu map has to be filled before the restored dishes are looked up
                    // below. Items without an id are skipped, and a repeated id keeps the last
                    // item.
                    menuInfo.menus?.forEach { menu ->
                        menu.categories?.forEach { category ->
                            category.items?.forEach { item -> item.id?.let { cartState.menuMap[it] = item } }
                        }
                    }
                    // Dishes whose item id is not on the menu are dropped; each one that is found
                    // is added with its ordered quantity.
                    orderWithComment?.order?.dishes?.forEach { dish ->
                        cartState.menuMap[dish.item_id]?.let { addMenuItemInCart(it, dish.quantity, null) }
                    }
                    // postValue lets the callback arrive on any thread; the menu is shown only
                    // while the restaurant is delivering.
                    loadingLD.postValue(false)
                    menuVisibilityLD.postValue(isRestaurantDelivering)
                    menuResourceLD.postValue(Resource.success(menuInfo))
                }

                override fun onFailure(t: Throwable) {
                    loadingLD.postValue(false)
                    // The error keeps the last loaded menu, if any, alongside the message.
                    menuResourceLD.postValue(Resource.error(t.message, menuInfo))
                }
            },
            object : ApiCallback<RecommendedItemsResponse>() {
                // A failed recommendation call leaves the previous response as it is; a response
                // without a body stores null.
                override fun onFailureImpl(call: Call<RecommendedItemsResponse>, t: Throwable) {}

                override fun onResponseImpl(call: Call<RecommendedItemsResponse>, response: Response<RecommendedItemsResponse>) {
                    recommendedItemsResponse = response.body()
                }
            })
    }

    override fun getMenuPageData(): MenuCartParams? {
        // Null until a menu has loaded.
        val info = menuInfo ?: return null
        // The selected items are copied into a new map, and visibility falls back to
        // isRestaurantDelivering before any fetch has succeeded.
        return MenuCartParams(
            info,
            HashMap<String, ArrayList<OrderItem>?>(selectedItems),
            menuFilter,
            initModel.orderType,
            menuVisibilityLD.value ?: isRestaurantDelivering,
            goldState.value?.first,
            cartState.menuMap,
            talraTecResponse,
            menuColorConfig
        )
    }

    override fun getTrackedItems(): List<OrderItem> = selectedItems.values.flatten()

    override fun updateBookmark(status: Boolean) {
        OrderActions.setBookmark(status, resId, "menu", initModel.source)
    }

    override fun onUserLoggedIn() {
        fetchMenu()
    }

    /**
     * Enabled while no menu is loaded and whenever the menu's flag is null or false.
     */
    override fun isCustomizationEnabled(): Boolean = menuInfo?.shouldDisableCustStepper != true

    override fun getCustomizationProvider(): MenuCartParams? = getMenuPageData()

    override fun isMenuItemCustomisable(): Boolean = isCustomizationEnabled()

    override fun getMenuItemById(itemId: String): ZMenuItem? = cartState.menuMap[itemId]

    /**
     * Looks the item up by its id alone; a null id gives null.
     */
    override fun getMenuItemByIdAndVariant(itemId: String?, variantId: Int): ZMenuItem? =
        itemId?.let { cartState.menuMap[it] }

    override fun getMenuItemByIds(itemId: String, variantId: String?): ZMenuItem? = cartState.menuMap[itemId]

    override fun addCustomisedItemToCart(
        menuItem: ZMenuItem,
        quantity: Int,
        unitQuantity: Int,
        deliveryInstructions: String?,
        customizationHelperData: CustomizationHelperData
    ) {
        // The customisation sheet passes the restaurant's id second and the chosen quantity third.
        addMenuItemInCart(menuItem, unitQuantity, deliveryInstructions)
    }

    override fun onOrderEvent(eventType: Int, subEventType: Int, data: String?, result: Any?) {}

    /**
     * A failed bookmark of this restaurant (types 600 set, 601 unset) posts its message.
     */
    override fun onOrderResult(
        eventType: Int, subEventType: Int, orderId: Int, result: Any?,
        tabIndex: Int, success: Boolean, message: String?, source: String?
    ) {
        // subEventType is compared with the restaurant's id, so results for other restaurants and
        // successful results post nothing.
        if ((eventType == 600 || eventType == 601) && subEventType == resId && !success) {
            toastLD.postValue(message)
        }
    }
}
