package app.menu.combo.viewmodel

import analytics.SingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.menu.offers.MenuCartUtils
import app.menu.offers.MenuDataContract
import app.menucart.tracking.MenuCartTracker
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.RecommendedItemScrollData
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * One tab of the menu page: builds the tab's rows from the menu page's state, and hands the page's
 * own callbacks on to the menu page's view model (the interactor).
 */
open class MenuTabViewModelImpl(
    val menuTabID: String,
    val interactor: MenuCustomisationInteractor,
    val tracker: MenuCartTracker?
) : ViewModel(), MenuFpaActions, MenuCustomisationInteractor by interactor {

    private val cartItemListLD = MutableLiveData<ArrayList<UniversalRvData>>()
    private val quantityLD = MutableLiveData<SingleEvent<Pair<Int, Boolean>>>()
    private val itemPairsLD = MutableLiveData<Pair<Int, List<UniversalRvData>>>()
    private val collapsibleLD = MutableLiveData<SingleEvent<MenuCollapsibleItemData>>()
    private val itemPairEventsLD = MutableLiveData<Pair<UniversalRvData, UniversalRvData>>()
    private val messageLD = MutableLiveData<SingleEvent<String>>()
    protected val cartItemsLD = MutableLiveData<SingleEvent<List<UniversalRvData>>>()

    // The rows the tab shows now, and the menus its floating button lists.
    private var rows: List<UniversalRvData?> = emptyList()
    private var fabItems: List<MenuFab.FabListData> = emptyList()

    override val cartItemList: LiveData<ArrayList<UniversalRvData>> get() = cartItemListLD
    override val quantityEvents: LiveData<SingleEvent<Pair<Int, Boolean>>> get() = quantityLD
    override val itemPairs: LiveData<Pair<Int, List<UniversalRvData>>> get() = itemPairsLD
    override val recommendedScroll = MutableLiveData<SingleEvent<RecommendedItemScrollData>>()
    override val collapsibleEvents: LiveData<SingleEvent<MenuCollapsibleItemData>> get() = collapsibleLD
    override val itemPairEvents: LiveData<Pair<UniversalRvData, UniversalRvData>> get() = itemPairEventsLD
    override val messageEvents: LiveData<SingleEvent<String>> get() = messageLD
    override val cartItems: LiveData<SingleEvent<List<UniversalRvData>>> get() = cartItemsLD
    override val updateItemEvent: LiveData<Any> get() = interactor.updateItemEvent
    override val actions: MenuDataContract get() = interactor.filterState

    init {
        refreshCart()
    }

    /**
     * Rebuilds the tab's rows for the current menu, cart and address; the page shows this tab's
     * menus on its floating button while the tab is selected.
     */
    override fun refreshCart() {
        val handler = getCustomisationHandler()
        val params = handler.getMenuPageData() ?: return
        val (tabRows, fabList) = filterState.buildAddressSection(params, handler.selectedLocation, menuTabID)
        rows = tabRows
        fabItems = fabList?.filterNotNull().orEmpty()
        cartItemListLD.value = ArrayList(tabRows)
        showFabList(fabItems, menuTabID)
    }

    /**
     * Starts the tab over from the current menu.
     */
    override fun resetCart() = refreshCart()

    /**
     * Keeps the ad response for the menu page's data, then rebuilds the rows so its ads show.
     */
    override fun showTalraTec(response: TalraTecResponse) {
        getCustomisationHandler().talraTecResponse = response
        refreshCart()
    }

    /**
     * Highlights the floating button's entry of the menu whose header is pinned now.
     */
    override fun openItem(id: String) {
        fabItems.forEach { it.isHighlighted = it.menuId == id }
    }

    /**
     * Rebinds the item's row with whether the cart holds it now.
     */
    override fun setItemQuantity(id: String, incrementBySuperLike: Int) {
        val position = rows.indexOfFirst { it != null && filterState.isMatchingItem(id, it) }
        if (position >= 0) {
            quantityLD.value = SingleEvent(Pair(position, incrementBySuperLike > 0))
        }
    }

    /**
     * Keeps the rows as the list shows them after a section opened or closed.
     */
    override fun showCollapsible(list: List<UniversalRvData>, data: MenuCollapsibleItemData) {
        rows = list
    }

    /**
     * Takes the item's row out of the list.
     */
    override fun removeItem(id: String) {
        rows.firstOrNull { it != null && filterState.isMatchingItem(id, it) }?.let {
            itemPairEventsLD.value = Pair(it, it)
        }
    }

    /**
     * The floating button's menu entries scroll the selected tab to that menu's header.
     */
    override fun showFab(fabListData: MenuFab.FabListData, theme: String?) {
        if (theme == menuTabID) {
            showMessage(fabListData.menuId)
        }
    }

    /**
     * Scrolls the tab to the row of the given item or menu.
     */
    override fun showMessage(message: String) {
        messageLD.value = SingleEvent(message)
    }

    // Menu headers open and close their rows.
    override fun onItemStateChanged(id: String, expanded: Boolean, position: Int) {
        val params = getCustomisationHandler().getMenuPageData() ?: return
        filterState.buildHeaderSection(params, id, expanded, menuTabID)?.let { (header, items) ->
            collapsibleLD.value = SingleEvent(MenuCollapsibleItemData(id, items, header, expanded, position))
        }
    }

    // Category headers inside a menu open and close theirs.
    override fun onHeaderStateChanged(id: String, menuId: String, expanded: Boolean, position: Int) {
        val params = getCustomisationHandler().getMenuPageData() ?: return
        filterState.buildCategoryHeader(params, menuId, id, expanded, menuTabID)?.let { (header, items) ->
            collapsibleLD.value = SingleEvent(MenuCollapsibleItemData(id, items, header, expanded, position))
        }
    }

    override fun onItemIdSelected(id: String?) {
        id?.let { showMessage(it) }
    }

    override fun onTailClick(menuId: String) = showMessage(menuId)

    // The dish row's holder calls this when the row comes into view (the other hosts of the row do nothing there).
    override fun onItemClick(menuItemData: MenuItemData) {}

    override fun onDetailClick(menuItemData: MenuItemData) = onItemClicked(menuItemData)

    override fun onCustomiseClick(menuItemData: MenuItemData) = onItemClicked(menuItemData)

    override fun onImageClicked(menuItemData: MenuItemData, position: Int, isExpandState: Boolean) =
        onItemClicked(menuItemData)

    /**
     * The stepper's minus (the holder's remove, with the row's position): one unit of the item's last cart line goes.
     */
    override fun onStepperAdd(menuItemData: MenuItemData, menuCartResId: Int) {
        val handler = getCustomisationHandler()
        handler.removeItemInCart(handler.selectedItems[menuItemData.id]?.lastOrNull())
    }

    /**
     * The stepper's plus (the holder's add, with the row's position): a plain item goes into the cart at once; one
     * with choices opens its customisation first.
     */
    override fun onCountChanged(menuItemData: MenuItemData, quantity: Int) {
        val handler = getCustomisationHandler()
        val item = handler.getMenuItemById(menuItemData.id) ?: return
        if (MenuCartUtils.isCustomisable(item) || item.comboDetails != null) {
            onItemClicked(menuItemData)
        } else {
            handler.addMenuItemInCart(item, 1, null)
        }
    }

    // Dish actions and type-38 rows lead nowhere from a menu tab.
    override fun onDishActionClicked(dishId: String?, restaurantId: String?, dishName: String?, dishSource: String?) {}

    override fun onType38ItemClicked(item: ImageTextSnippetDataType38?) {}

    override fun onType38ItemIncrementFailed(item: ImageTextSnippetDataType38?) {}

    override fun onType38ItemDecremented(item: ImageTextSnippetDataType38?) {}

    override fun onMenuItemDescriptionExpanded(item: ImageTextSnippetDataType38?) {}

    class Factory(
        private val menuTabID: String,
        private val interactor: MenuCustomisationInteractor,
        private val tracker: MenuCartTracker?
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MenuTabViewModelImpl(menuTabID, interactor, tracker) as T
        }
    }
}
