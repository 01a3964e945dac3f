/*
 * Turns the repository's menu resource into the flat row list a menu screen renders, and holds the
 * screen's visibility flags and one-shot events. The `menuItems` mapping rebuilds the whole list
 * on every resource emission, in this order: header, optional cafe snippet, feature tiles and
 * temperature info, a filter pill rail, then per category a header, its filtered items and a
 * separator, and finally a licence row and a spacer. `selectedFilters` is the shared state. Pill
 * taps toggle it and re-post the same resource so the list is rebuilt with the new filter set.
 * Cart counts, search and deeplink or popup clicks read back from the last built list or the
 * current resource.
 */
package app.menu.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.R
import app.collapse.overlay.OverlayViewModel
import app.location.prefs.LocationPreferences
import app.location.select.list.SimpleTextViewModel
import app.events.QuantityUpdateEvent
import app.menu.cache.ResponseCacheHelper
import app.menu.cart.CartActions
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemViewHolder as QuickOrderContract
import app.menu.counter.MenuRepository
import app.menu.counter.RefreshTask
import app.callbacks2.MessageSource
import category.CategoryListener
import app.belderia.BeldeRiaInteraction
import pill.PillActionListener
import app.ixridor.IxriDorViewModel
import snippet.twotext.render.MarginData
import snippet.twotext.render.PaddingData
import com.library.tonguestun.faworderingsdk.menu.api.models.CounterTemperatureInfoPopup
import com.library.tonguestun.faworderingsdk.menu.rv.menuheader.MenuHeaderData
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.library.tonguestun.faworderingsdk.viewrender.fwpill.FwPillData
import com.library.tonguestun.faworderingsdk.viewrender.menucategory.MenuCategoryData
import com.library.tonguestun.faworderingsdk.viewrender.nitrooverlay.NitroOverlayRvData
import com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet.SelectedCafeSnippetData
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData
import com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage.SnippetBeldeRiaWithImageData
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData
import com.zomato.commons.network.Resource.Status
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleLiveEvent
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import core.ui.nocontent.NoContentViewData
import app.snippet.imagetext.ImageTextType42Listener

class MenuViewModel(val repository: MenuRepository) : OverlayViewModel(), SimpleTextViewModel.Listener, IxriDorViewModel.IxriDorInteraction, QuickOrderContract.QuickOrderActions, CategoryListener, PillActionListener, CartActions, ImageTextType42Listener, BeldeRiaInteraction, MessageSource, ResponseCacheHelper {


    /**
     * Reads the image URL from each menu resource emission. Each emission also sets
     * `progressVisibility` to VISIBLE as a side effect, and only while this LiveData has an active
     * observer.
     */
    val imageUrl: LiveData<String> = Transformations.map(repository.menuResource) {
        progressVisibility.value = VISIBLE
        it?.data?.data?.attributes?.imageUrl
    }
    /**
     * Total number of items that passed the filter in the most recent list build. It is reset at
     * the start of each successful build and read at its end to decide on the empty-filter
     * overlay.
     */
    var itemCount: Int = 0
    val placeholderIcon = MutableLiveData<Int>()
    val loadingVisibility = MutableLiveData<Int>()
    val fabVisibility = MutableLiveData<Int>()
    val progressVisibility = MutableLiveData<Int>()
    /**
     * Fired with a null payload when the modal filter pill is tapped; observers treat the emission
     * itself as the signal.
     */
    val modalFilterEvent = SingleLiveEvent<Void>()
    val openNowVisibility = MutableLiveData<Int>()
    var fabList = MutableLiveData<List<MenuFab.FabListData>>()
    val selectedItemData = MutableLiveData<UniversalRvData>()
    val addToCartData = MutableLiveData<UniversalRvData>()
    /**
     * Filter keys currently switched on. `onPillTapped` mutates it, `isPillSelected` reads it to
     * draw pill state, and the `menuItems` build reads it to keep or drop items. It survives
     * across rebuilds because it lives in the view model, not in the resource.
     */
    val selectedFilters: MutableSet<String> = mutableSetOf()
    val deeplinkUrlEvent = SingleLiveEvent<String>()
    val temperaturePopupEvent = SingleLiveEvent<CounterTemperatureInfoPopup>()

    /**
     * Runs after the fields declared above it, so every visibility flag starts hidden and the
     * placeholder icon is set before any observer attaches.
     */
    init {
        placeholderIcon.value = R.drawable.icon_ads_place_holder
        loadingVisibility.value = GONE
        openNowVisibility.value = GONE
        fabVisibility.value = GONE
        progressVisibility.value = GONE
    }

    /**
     * Passes the repository's (count, total) pair through unchanged, exposing it as read-only
     * LiveData.
     */
    val cartTotal: LiveData<Pair<Int, Double>> = Transformations.map(repository.cartTotal) {
        it
    }

    /**
     * Recomputed on every `menuResource` emission, including the re-posts from `onPillTapped`. It
     * emits a fresh list on success and null for loading, failure or an empty menu.
     */
    val menuItems: LiveData<List<UniversalRvData>> = Transformations.map(repository.menuResource) { res ->
        when(res.status) {
            Status.SUCCESS -> {

                // Shown only when `openNow` is explicitly true; null counts as closed here.
                openNowVisibility.value = if (res?.data?.data?.attributes?.openNow == true) VISIBLE else GONE

                val menuCategories = res.data?.data?.attributes?.menuCategories
                // With no categories, nothing else is built: the default no-content state is
                // requested and null is emitted.
                if (ListUtils.isNullOrEmpty(menuCategories)) {
                    showNoContentDefault()
                    null
                } else {
                    val attr = res.data?.data?.attributes
                    val items = mutableListOf<UniversalRvData>()

                    items.add(
                        MenuHeaderData(
                            attr?.name ?: "",
                            attr?.vendorName ?: "",
                            attr?.rating,
                            attr?.counterStatusText?.text,
                            attr?.counterServingStatus,
                            attr?.waitingTime?.text,
                            ZColorData.createColorData(attr?.counterStatusText?.textColor),
                            attr?.counterStatusText?.textColor,
                            attr?.counterTag
                        )
                    )
                    // The cafe snippet is added only when `currentCafeInfo` is present. Inside
                    // `apply`, `leftIcon`, `textData` and `bgColorData` resolve against that info
                    // object.
                    attr?.currentCafeInfo?.apply {

                        LocationPreferences().load()
                        items.add(
                            SelectedCafeSnippetData(
                                leftIcon,
                                ZTextData.create(14, textData),
                                contPadding = PaddingData(
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                                ),
                                contMargin = MarginData(
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                                ),
                                cornerRadius = ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat(),
                                bgColor = this.bgColorData,
                                elevation = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat())
                        )


                    }

                    // An empty tile list is turned into null so no empty horizontal rail is added.
                    attr?.featureTiles?.let { if (it.isEmpty()) null else it }?.let { tiles ->
                        items.add(HorizontalRvData(items = tiles.toList()))
                    }

                    attr?.staffTemperatureCheckInfo?.let {
                        items.add(it)
                    }

                    val menuFilters = mutableListOf<FwPillData>()
                    // Pills go into the rail in a fixed order: the modal filter pill first, if
                    // present, then each rail filter in response order.
                    attr?.filterInfo?.let { filter ->

                        filter.modalFilters?.let { modalFilters ->
                            menuFilters.add(
                                    FwPillData(
                                            ZTextData.create(13, TextData(
                                                    modalFilters.textDataWrapper?.text?.text,
                                                    modalFilters.textDataWrapper?.text?.color,
                                                    modalFilters.textDataWrapper?.text?.font
                                            )),
                                            prefixIcon = modalFilters.textDataWrapper?.text?.prefixIcon?.apply {
                                                // `apply` changes the prefix icon object taken from
                                                // the response, so its colour is replaced on that
                                                // object itself, not on a copy.
                                                color = ColorData("RED", "400")
                                            },
                                            postfixIcon = modalFilters.textDataWrapper?.text?.suffixIcon,
                                            padding = PaddingData(
                                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                                                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)),
                                            key = KEY_MODAL_FILTER)
                            )
                        }

                        // Rail pills carry the server key. `onPillTapped` toggles that key in
                        // `selectedFilters`, and the item filter below compares against it.
                        filter.railFilters?.let { filters ->
                            filters.forEach { railFilter ->

                                menuFilters.add(
                                        FwPillData(
                                                ZTextData.create(13, TextData(
                                                        railFilter.text?.text,
                                                        railFilter.text?.color,
                                                        railFilter.text?.font
                                                )),
                                                ZTextData.create(33, TextData(
                                                        railFilter.text?.text,
                                                        railFilter.text?.color,
                                                        railFilter.text?.font
                                                )),
                                                prefixIcon = railFilter.text?.prefixIcon,
                                                postfixIcon = railFilter.text?.suffixIcon,
                                                padding = PaddingData(
                                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                                                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)),
                                                bgColor = railFilter.bgColor,
                                                key = railFilter.key)
                                )

                            }
                        }
                    }


                    // The rail row is added even when it has no pills, and it is tagged with
                    // `HORIZONTAL_RAILS_TAG`.
                    items.add(HorizontalRvData(items = menuFilters.toList(), id = HORIZONTAL_RAILS_TAG))


                    // tabs and item adding starts from here

                    val fabItems = mutableListOf<MenuFab.FabListData>()
                    // Reset here so the count reflects only this rebuild, not the sum of earlier
                    // emissions.
                    itemCount = 0
                    // Example: with `selectedFilters` = {"veg"}, an item whose `itemsFilter` is
                    // ["veg","spicy"] is kept and one with ["spicy"] is dropped. With no filters
                    // selected, every item is kept. Once one filter matches, `includeItem` stays
                    // true for the rest of the loop.
                    attr?.menuCategories?.forEachIndexed { index, category ->
                        // an item is shown when it matches any selected filter, or when no filter is selected
                        val categoryItems = category.itemsContainer?.items?.filter { item ->
                            var includeItem = false
                            for (selectedFilter in selectedFilters) {
                                if (!includeItem) {
                                    includeItem = item.attributes?.itemsFilter?.contains(selectedFilter) ?: false
                                }
                            }
                            includeItem || selectedFilters.isEmpty()
                        }

                        // A category with null items adds 0 to the count.
                        itemCount += categoryItems?.size ?: 0

                        // Categories left with no items after filtering get no header, no fab
                        // entry and no separator.
                        if (!ListUtils.isNullOrEmpty(categoryItems)) {

                            // One fab entry per category that is still visible, so the fab list
                            // follows the active filters.
                            fabItems.add(MenuFab.FabListData(category.category!!, "", category.category))
                            val total = (categoryItems?.size ?: 0)

                            // Example: total 1 gives "1 Item" and total 3 gives "3 Items".
                            val title = StringBuilder().apply {
                                append(total)
                                append(" Item")
                                if (total > 1) {
                                    append("s")
                                }
                            }.toString()

                            // The last argument is the collapsed flag. A null `isExpanded` counts
                            // as expanded, so it passes false.
                            items.add(MenuCategoryData(
                                    category.category,
                                    title,
                                    36,
                                    IconData("e902", R.dimen.sushi_textsize_700, ColorData("red", "500")),
                                    MarginData(linkTopMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), linkBotMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
                                    , !(category.isExpanded ?: true)
                            ))

                            // Each item's quantity comes from the repository's quantity map keyed
                            // by item id, defaulting to 0. `openNow` defaults to true when the
                            // counter attributes are missing.
                            categoryItems?.forEach { menuItem ->
                                items.add(MenuItemData(
                                        menuItem?.attributes?.name ?: "",
                                        menuItem?.id ?: "",
                                        repository.counterId,
                                        menuItem?.attributes?.price ?: 0.0,
                                        menuItem?.attributes?.shouldApplyTax == true,
                                        menuItem?.attributes?.isVeg == true,
                                        menuItem?.attributes?.vegTypeStatus ?: 0,
                                        menuItem?.attributes?.vegTagImage,
                                        menuItem?.attributes?.description,
                                        menuItem?.attributes?.calories,
                                        repository.getQuantityMap4()[menuItem?.id ?: ""] ?: 0,
                                        openNow = repository.getCounterAttributes()?.openNow ?: true
                                ))
                            }

                            // Adds a divider row after each visible category's items.
                            if (index < (attr?.menuCategories?.size ?: 0)) {
                                items.add(ViewSeperatorData(strokeHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.divider_height), margin = MarginData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)), strokeColor = ResourceUtils.getDrawable(R.color.sushi_grey_200)))
                            }
                        }
                    }

                    // The fab is shown only when at least two categories have visible items; with
                    // one it stays hidden.
                    fabList.value = fabItems
                    fabVisibility.value = if (fabItems.size > 1) VISIBLE else GONE


                    // The licence row is added only when its text is non-null.
                    if (attr != null && attr.fssaiLicense != null && attr.fssaiLicense?.text != null) {
                        items.add(SnippetImageTextData(
                                ZTextData.create(11, text = attr.fssaiLicense?.text, color = R.color.sushi_grey_900),
                                attr.fssaiLicense?.icon,
                                ResourceUtils.getDrawable(R.color.sushi_white),
                                PaddingData(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), ResourceUtils.getDimensionPixelOffset(R.dimen.size_46), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))))
                    }

                   // A white spacer row of height size_60 ends the list, and the default overlay
                   // call follows the build.
                   items.add(ViewSeperatorData(strokeHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_60), strokeColor = ResourceUtils.getDrawable(R.color.sushi_white)))
                   showErrorOverlayDefault()

                    // Reached when categories exist but every item was filtered out. Example: with
                    // {"vegan"} selected and no item tagged "vegan", itemCount stays 0 and a
                    // no-content row with the "no items for selected filters" title is appended,
                    // followed by another spacer.
                    if (itemCount == 0) {
                        items.add(NitroOverlayRvData().apply {
                            sizeType = 2
                            overlayType = 1
                            ncvType = 2
                            noContentViewData = NoContentViewData(-1).apply {
                                titleStyle = EmptyStateImages.emptyCartImage
                                title = ResourceUtils.getString(R.string.no_items_selected_filters)
                            }

                        })

                        items.add(ViewSeperatorData(strokeHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_60), strokeColor = ResourceUtils.getDrawable(R.color.sushi_white) ))
                    }


                    items.toList()
                }

            }
            // Failure and loading emit null so the list keeps no stale rows from this mapping;
            // only the overlay state changes.
            Status.FAILURE -> {
                showNetworkError()
                null
            }
            Status.LOADING -> {
                showProgressDefault()
                null
            }
        }
    }

    /**
     * Retry goes through the same load-or-refresh decision as any other refresh.
     */
    override fun onRetry() {
        refreshIfNeeded()
    }

    /**
     * Searches only the list built last, so items hidden by filters are not found. It returns null
     * if no list has been emitted yet, and matches item names case-insensitively.
     */
    override fun searchItems(query: String): List<RecyclerViewItemTypes>? {
        return menuItems.value?.filter {
            it is MenuItemData && it.itemName.contains(query, ignoreCase = true)
        }?.mapNotNull { it as? RecyclerViewItemTypes }
    }

    /**
     * With no menu data yet, it runs a full `loadMenu`. With data already present, it queues a
     * `RefreshTask` on the repository executor, but only when `repository.loaded` is true;
     * otherwise it does nothing.
     */
    fun refreshIfNeeded() {
        if (repository.menuResource.value?.data != null) {
            if (repository.loaded) {
                repository.executor.execute(RefreshTask(repository))
            }
        } else {
            repository.loadMenu()
        }
    }

    /**
     * Writes the new quantity through the repository, then publishes a `QuantityUpdateEvent`
     * carrying the (restaurantID, quantity) pair on the event bus for other listeners.
     */
    override fun onAddItem(restaurantID: String?, menuItemID: String?, menuItemQuantity: Int, menuIndex: Int, menuSubIndex: Double, menuItem: MenuItemData?) {
        repository.setQuantity(restaurantID ?: "", menuItemQuantity, menuIndex)
        EventBus.publish(BusEvent(QuantityUpdateEvent, Pair(restaurantID, menuItemQuantity)))
    }

    /**
     * Sums cart quantities for the group that starts at `data` in the current list. It returns 0
     * when `data` is not in the list or no list exists.
     */
    override fun getCartCount(data: UniversalRvData?): Int {

        val groupHeaderIndex = menuItems.value?.indexOfFirst { it == data }?.takeIf { it >= 0 }

       if (groupHeaderIndex != null) {

              var itemCount = 0
               menuItems.value?.let { items ->

                   val nextHeaderIndex = items.subList(groupHeaderIndex + 1, items.size).takeWhile { it is MenuItemData }.count().takeIf { it > 0 }

                   // The range ends at count + header + 1, so in the example it is subList(3, 6),
                   // covering the header and both items. When the count is null, the range runs to
                   // the end of the list. Non-item rows in the range are skipped by the cast.
                   items.subList(groupHeaderIndex, nextHeaderIndex?.let { it + groupHeaderIndex + 1 } ?: items.size).forEach { item ->
                    (item as? MenuItemData)?.let { menuItem ->
                        itemCount += repository.getQuantityMap4()[menuItem.itemId] ?: 0
                    }
               }

           }
           return itemCount
       }

       return 0
    }

    /**
     * Deeplink URLs from type-42 snippet clicks are delivered through this message event.
     */
    override fun getMessageEvent(): SingleLiveEvent<String> {
        return deeplinkUrlEvent
    }

    /**
     * A null key is never selected.
     */
    override fun isPillSelected(key: String?): Boolean {
        return key?.let { selectedFilters.contains(it) } ?: false
    }

    /**
     * `selectedItemData` receives every toggle. `addToCartData` receives only toggles that
     * collapse a category.
     */
    override fun onCategoryToggled(data: UniversalRvData?, isCollapsed: Boolean) {
        selectedItemData.value = data

        if (isCollapsed) {
            addToCartData.value = data
        }
    }

    /**
     * Only deeplink actions are handled; any other action type on the snippet is ignored.
     */
    override fun onImageTextType42Click(clickedItem: ImageTextSnippetDataType42?) {
        clickedItem?.clickAction?.actionData?.let { actionData ->
            if (actionData is DeeplinkActionData) {
                deeplinkUrlEvent.value = actionData.url
            }
        }
    }

    override fun onEditCafe() {}
    override fun onRemoveCafe() {}
    override fun onValueChosen(key: String, value: String) {}

    companion object {
        /**
         * Rail filter keys should not use this value: a rail pill with this key would open the
         * modal instead of toggling a filter.
         */
        const val KEY_MODAL_FILTER = "modal_filter"
        const val HORIZONTAL_RAILS_TAG = "horizontal_rails_tag"

    }

    /**
     * The clicked item is not used. The popup shown comes from the current menu resource and is
     * posted only when the resource has one.
     */
    override fun onLinkClick(clickedItem: SnippetBeldeRiaWithImageData?) {
        repository.menuResource.value?.data?.data?.attributes?.counterTemperaturePopup?.let { temperaturePopupEvent.value = it }
    }

    override fun onPillTapped(key: String?) {

        // The modal pill only fires its event and returns, so it neither changes filters nor
        // triggers a rebuild or analytics.
        if (key == KEY_MODAL_FILTER) {
            modalFilterEvent.value = null
            return
        } else {
            if (selectedFilters.contains(key)) {
                selectedFilters.remove(key)
            } else {
                selectedFilters.add(key!!)
            }
        }

        // Re-setting the LiveData to its own value notifies observers again. That reruns the
        // `menuItems` mapping, which rebuilds the list with the updated `selectedFilters` without
        // any network call.
        repository.menuResource.value = repository.menuResource.value
        val menuName = repository.counterId
        val contextHint = repository.getCounterAttributes()?.name ?: ""
        // The analytics payload records the filter set after the toggle, joined with the default
        // ", " separator.
        val filtersString = selectedFilters.joinToString()
        val event = AnalyticsEvent()
        event.name = FwEventName.FILTER_BUTTON_CLICK.eventName
        event.shouldTrack = true
        event.isBatched = false
        event.track(listOf(EventProperty.create(FwEventProperties.COUNTER_ID, menuName), EventProperty.create(FwEventProperties.COUNTER_NAME, contextHint), EventProperty.create(FwEventProperties.FILTERS, filtersString)))


    }

    /**
     * Returns a `MenuViewModel` built on `repo` for whatever class is requested, using an
     * unchecked cast to `T`.
     */
    class RepositoryViewModelFactory(val repo: MenuRepository) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return MenuViewModel(repo) as T
        }
    }
}
