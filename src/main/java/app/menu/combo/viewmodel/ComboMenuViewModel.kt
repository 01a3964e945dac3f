/*
 * Runs a picker in which each combo group owns one slot in input.itemSlots. Slots are filled tab
 * by tab; once every slot is filled the screen enters edit mode, and from there checkout adds the
 * whole combo to the cart. input.selectedIndex feeds selectedGroupIndex through
 * ComboTitleObserver, and that drives the tab strip and the header text, while isEditMode drives
 * the review list and the checkout button through ComboDataObserver. Property initialisers run top
 * to bottom and the init block runs last, so each mediator must be declared after any LiveData it
 * adds as a source.
 */
package app.menu.combo.viewmodel

import com.library.zomato.ordering.data.ZMenuItem
import analytics.SingleEvent
import analytics.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.menu.offers.MenuItemRvMapper
import app.menucart.customisation.CartItemState
import app.menucart.customisation.CustomisedItemCart
import app.menucart.tracking.MenuCartListener
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.rv.data.EDVTabData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

class ComboMenuViewModel(
    val input: CustomisedItemCart?,
    val interactor: MenuItemRvMapper?,
    val repository: MenuCartListener?
) : ViewModel(), MenuCustomizationCallbacks, MenuCheckoutCallbacks {

    /**
     * Holds the group tab on screen. It never copies input.selectedIndex directly; it takes
     * selectedTabIndex, so the first empty slot wins over the requested index.
     */
    val selectedGroupIndex: LiveData<Int> = MediatorLiveData<Int>().apply {
        input?.let {
            addSource(it.selectedIndex, ComboTitleObserver(0, this, this@ComboMenuViewModel))
        }
    }
    /**
     * Recomputed when either the raw slot index or the resolved tab changes, which depends on
     * selectedGroupIndex being initialised above.
     */
    val headerText: LiveData<String> = MediatorLiveData<String>().apply {
        input?.let {
            addSource(it.selectedIndex, ComboTitleObserver(1, this, this@ComboMenuViewModel))
            addSource(selectedGroupIndex, ComboTitleObserver(2, this, this@ComboMenuViewModel))
        }
    }

    /**
     * Rebuilt only when selectedGroupIndex emits. Example with slots [A, null, null] and group 0
     * shown: tab 0 has an item and is selected (title style selected, nav colour active, not
     * clickable); tab 1 is the first empty slot, so it is clickable; tab 2 is not clickable.
     */
    val tabList =
        Transformations.map(selectedGroupIndex) {
            val items = mutableListOf<UniversalRvData>()
            // Computed once per rebuild: it is the first empty slot, or the current group when all
            // slots are filled, and that tab stays clickable even without an item.
            val hasAtleastOneItem = selectedTabIndex

            input?.let {
                it.item?.groups?.filterNotNull()?.forEachIndexed { index, group ->
                    val hasItem = hasItemAt(index)
                    val isSelected = selectedGroupIndex.value == index
                    val titleObject = group.comboSelectionDetails.title
                    val config = titleObject.run {
                        // The title style gives a filled slot precedence over selection, while the
                        // nav colour below gives selection precedence over a filled slot.
                        when {
                            hasItem -> selected
                            isSelected -> active
                            else -> default
                        }
                    }
                    items.add(
                        EDVTabData(
                            index,
                            config,
                            if (hasItem) {
                                r0.O2(input?.itemSlots?.getOrNull(index)?.name)
                            } else {
                                titleObject.labelTxt
                            },
                            if (hasItem) ResourceUtils.getString(StringRes.icon_font_check) else "",
                            getComboDetails()?.groupNavigationDetails?.checkedColor,
                            getComboDetails()?.groupNavigationDetails?.let {
                                when {
                                    isSelected -> it.active
                                    hasItem -> it.selected
                                    else -> it.default
                                }
                            },
                            (!isSelected && (hasItem || index == hasAtleastOneItem)),
                            isSelected
                        )
                    )
                }
            }
            SingleEvent(items)
        }

    val itemSelectionEvent = MutableLiveData<EDVIndexedData<Pair<Int, Boolean>>>()
    val toastEvent = MutableLiveData<SingleEvent<String>>()
    val customizationHelperEvent = MutableLiveData<SingleEvent<EDVIndexedData<CustomizationHelperData>>>()
    val multiSelectPopupEvent = MutableLiveData<EDVIndexedData<Pair<String, PopupObject>>>()
    /**
     * The JVM getter is renamed so that this property does not clash with the getScrollPosition()
     * override below.
     */
    @get:JvmName("getSelectedIndexLiveData")
    val scrollPosition = input?.selectedIndex
    val doneEvent: LiveData<Void?> = SingleLiveEvent<Void?>()
    val alertEvent: LiveData<SingleEvent<String>> = MutableLiveData<SingleEvent<String>>()
    val backPressEvent: LiveData<Void?> = SingleLiveEvent<Void?>()

    /**
     * Exposed read-only but backed by MutableLiveData, which setEditMode casts to write. It must
     * stay above tabListData and checkoutButtonData, which subscribe to it while initialising.
     */
    val isEditMode: LiveData<SingleEvent<Boolean>> = MutableLiveData<SingleEvent<Boolean>>()

    val tabListData = MediatorLiveData<List<UniversalRvData>>().apply {
        addSource(isEditMode, ComboDataObserver(0, this, this@ComboMenuViewModel))
    }
    val checkoutButtonData = MediatorLiveData<MenuCheckoutButtonData?>().apply {
        addSource(isEditMode, ComboDataObserver(1, this, this@ComboMenuViewModel))
    }

    fun getGroupCount() = input?.item?.groups?.size ?: 0

    val selectedTabIndex: Int
        get() {
            // indexOfFirst gives -1 when every slot is filled, and a null input also maps to -1,
            // so both cases fall back to the current group or 0.
            val anyMissingItemIndex = input?.itemSlots?.indexOfFirst { it == null } ?: -1
            return if (anyMissingItemIndex > -1) anyMissingItemIndex else selectedGroupIndex.value ?: 0
        }

    fun getGroupSelectionDetails(index: Int) = input?.item?.groups?.getOrNull(index)?.comboSelectionDetails

    fun getTabTitle(index: Int) =
        r0.O2(tabList.value?.content?.getOrNull(index)?.let { it as? EDVTabData }?.title)

    /**
     * Example: with slots [A, null] and group 0 shown, group 0 has an item and selectedTabIndex is
     * 1, so group 1's onward text is shown; with [A, B] the review string is shown instead.
     */
    fun getBottomBarText() = when {
        areAllItemsSelected() -> ResourceUtils.getString(StringRes.review_your_order)
        isNextGroupAvailable() -> r0.O2(getGroupSelectionDetails(selectedTabIndex)?.onwardText)
        else -> ""
    }

    fun hasItemAt(index: Int) = input != null && input.itemSlots[index] != null

    /**
     * A null input counts as not all selected, which also keeps onCheckoutClicked from taking the
     * checkout branch without input.
     */
    fun areAllItemsSelected() = input?.itemSlots?.none { it == null } ?: false

    override fun getItemsLiveData(): LiveData<List<UniversalRvData>> = tabListData

    override fun getCheckoutButtonLiveData(): LiveData<MenuCheckoutButtonData?> = checkoutButtonData

    override fun getState() = interactor

    override fun getScrollPosition(): LiveData<Int> = scrollPosition ?: MutableLiveData()

    override fun getCartItems(index: Int): List<UniversalRvData> {
        val provider = input?.getCustomizationProvider()
        val item = input?.item
        return if (provider != null && item != null && interactor != null) {
            interactor.createItemRvData(
                provider,
                item,
                index,
                // empty slots stay in place: the mapper reads its cart entry by index (getOrNull) and null-checks it
                @Suppress("UNCHECKED_CAST") (input!!.itemSlots as List<ZMenuItem>)
            )
        } else {
            listOf()
        }
    }

    /**
     * Each call wraps the flag in a new SingleEvent, so observers react even when the same value
     * repeats.
     */
    fun setEditMode(isEdit: Boolean) {
        (isEditMode as? MutableLiveData<SingleEvent<Boolean>>)?.value = SingleEvent(isEdit)
    }

    override fun getRepo(): CartItemState? = input

    override fun getItemSelectionEvent(): LiveData<EDVIndexedData<Pair<Int, Boolean>>> = itemSelectionEvent

    override fun getToastEvent(): LiveData<SingleEvent<String>> = toastEvent

    override fun getCustomizationHelperEvent(): LiveData<SingleEvent<EDVIndexedData<CustomizationHelperData>>> =
        customizationHelperEvent

    override fun getMultiSelectPopupEvent(): LiveData<EDVIndexedData<Pair<String, PopupObject>>> =
        multiSelectPopupEvent

    override fun getComboDetails() = input?.item?.comboDetails

    /**
     * The press is consumed when leaving edit mode, or when at least one slot is filled (the UI is
     * then signalled through backPressEvent); with every slot empty it returns false so the caller
     * handles it.
     */
    override fun handleBackPress(): Boolean =
        if (isEditMode.value?.content == true) {
            setEditMode(false)
            true
        } else if (input?.itemSlots?.filterNotNull()?.isNotEmpty() == true) {
            (backPressEvent as? SingleLiveEvent<Void?>)?.value = null
            true
        } else {
            false
        }

    override fun onItemCustomised(data: MenuItemData) {}

    override fun onItemQuantityChanged(groupIndex: Int, data: MenuItemData, position: Int, isSelected: Boolean) {
        // setValue reaches active observers at once, and the null set right after stops the same
        // selection reaching an observer that subscribes later, so observers must skip null.
        itemSelectionEvent.value = EDVIndexedData(groupIndex, Pair(position, !isSelected))
        itemSelectionEvent.value = null
        input?.let { repository?.removeItem(it.resId, it.initModel.orderType, data.id, data.menuName, data.rank) }
    }

    override fun onItemNameTapped(itemId: String, groupIndex: Int) {
        onItemAddRequested(itemId, groupIndex)
    }

    /**
     * The slot at groupIndex decides the case: an empty slot starts an add, the same item starts
     * an edit, and a different item shows the group's multiSelect popup if one is configured,
     * otherwise nothing happens.
     */
    override fun onItemAdded(data: MenuItemData, groupIndex: Int) {
        val existingItem = input?.itemSlots?.getOrNull(groupIndex)
        if (existingItem == null) {
            onItemAddRequested(data.id, groupIndex)
        } else if (existingItem.id == data.id) {
            // edit case
            onItemEdited(data, groupIndex)
        } else {
            val id = data.id
            getGroupSelectionDetails(groupIndex)?.errorPopups?.multiSelect?.let {
                multiSelectPopupEvent.value = EDVIndexedData(groupIndex, Pair(id, it))
                multiSelectPopupEvent.value = null
            }
        }
    }

    /**
     * An id that is not found for this group does nothing. An item without customisation groups is
     * added with quantity 1; otherwise the UI is asked to open the customisation helper and
     * updateSubItem is given the tab's title.
     */
    fun onItemAddRequested(id: String, groupIndex: Int) {
        input?.let {
            val menuItem = it.getMenuItemByIdAndVariant(id, groupIndex)
            if (menuItem != null) {
                if (menuItem.groups.isNullOrEmpty()) {
                    it.addCustomisedItemToCart(menuItem, groupIndex, 1, null, it.customisationData)
                } else {
                    customizationHelperEvent.value =
                        SingleEvent(EDVIndexedData(groupIndex, CustomizationHelperData(id)))
                    input?.let { item ->
                        repository?.updateSubItem(
                            item.resId,
                            item.customisationData.itemId,
                            menuItem,
                            getTabTitle(groupIndex),
                            groupIndex,
                            item.isPickupFlow
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the slot holds another id. The slot is emptied before selectedIndex is set
     * so that the observer sees it empty; for example, editing B in group 1 of [A, B] gives [A,
     * null], edit mode turns off and tab 1 is shown.
     */
    override fun onItemEdited(data: MenuItemData, groupIndex: Int) {
        input?.let {
            val id = data.id
            val existingItem = it.itemSlots.getOrNull(groupIndex)
            if (existingItem?.id == id) {
                val removedItem = it.itemSlots[groupIndex]
                it.itemSlots[groupIndex] = null
                (it.selectedIndex as? MutableLiveData<Int>)?.value = groupIndex
                removedItem?.let { item ->
                    it.trackingInterface.removeSubItem(
                        it.resId,
                        it.customisationData.itemId,
                        item,
                        groupIndex,
                        it.isPickupFlow
                    )
                }
            }
        }
    }

    override fun onItemRemoved(data: MenuItemData, groupIndex: Int) {
        input?.let { repository?.removeItem(it.resId, it.initModel.orderType, data.id, data.menuName, data.rank) }
    }

    fun setSelectedTabIndex(tabIndex: Int) {
        (selectedGroupIndex as? MutableLiveData<Int>)?.value = tabIndex
    }

    /**
     * Example: slots [A, null] at group 0 gives true; [A, B] gives false, because selectedTabIndex
     * then equals the current group.
     */
    fun isNextGroupAvailable() = hasItemAt(selectedGroupIndex.value ?: 0) && selectedTabIndex != selectedGroupIndex.value

    /**
     * If not every slot is filled, it leaves edit mode and jumps to the first empty slot instead
     * of checking out.
     */
    override fun onCheckoutClicked() {
        if (areAllItemsSelected()) {
            // Each group's matching item is replaced by the slot's instance and every other item
            // in it is unselected; then the combo is priced at subtotalWithoutPlanItem and added
            // once.
            input?.let {
                // the user has completed selection for all combo items
                it.item.groups.forEachIndexed { index, group ->
                    group.items?.forEachIndexed { subIndex, subItem ->
                        if (subItem.id == it.itemSlots.getOrNull(index)?.id) {
                            group.items[subIndex] = it.itemSlots[index]
                        } else {
                            subItem.isSelected = false
                        }
                    }
                }
                it.item.isSelected = true
                it.item.totalPrice = it.subtotalWithoutPlanItem
                it.repo.addMenuItemInCart(it.item, 1, null)

                it.trackingInterface.addCustomizedItem(
                    it.resId,
                    it.item,
                    r0.O2(it.initModel.source),
                    !it.isCartInitiated,
                    it.initModel.orderType,
                    it.customisationData,
                    it.currencyCode
                )
            }
            (doneEvent as? SingleLiveEvent<Void?>)?.value = null
        } else {
            setEditMode(false)
            setSelectedTabIndex(this.selectedTabIndex)
        }
    }

    /**
     * Whatever modelClass is requested, a ComboMenuViewModel built from these three dependencies
     * is returned.
     */
    class ComboMenuViewModelFactory(
        val input: CustomisedItemCart?,
        val interactor: MenuItemRvMapper?,
        val repository: MenuCartListener?
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ComboMenuViewModel(input, interactor, repository) as T
        }
    }

    /**
     * Runs after every property initialiser above, so the mediators and their sources already
     * exist when group 0 is set directly; onItemSearch is then reported once.
     */
    init {
        setSelectedTabIndex(0)
        input?.let {
            repository?.onItemSearch(it.resId, it.item, r0.O2(it.initModel.source), it.isPickupFlow)
        }
    }
}
