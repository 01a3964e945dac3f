/*
 * Drives the quick-order favourites screen from a shared FavouritesRepository. It maps the
 * repository's resource states onto overlay states: progress, network error, no content, or a list
 * of menu rows seeded with each item's stored quantity. Quantity edits from the rows come back
 * through onAddItem, which hands them to the repository's executor as a FavouritesUpdateTask and
 * announces the change on the event bus. The factory lets the screen pass the repository and an
 * optional selectedId.
 */
package app.quickorder.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import app.ui.color.EmptyStateImages
import app.events.BusEvent
import app.events.EventBus
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import analytics.SingleLiveEvent
import app.databinding.AppStrings
import app.collapse.overlay.OverlayViewModel
import app.ordering.sdk.core.events.ItemQuantityKey
import app.location.prefs.LocationPreferences
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemViewHolder.QuickOrderActions
import com.library.tonguestun.faworderingsdk.favourites.FavouritesRepository
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse
import com.library.tonguestun.faworderingsdk.menu.rv.menuitem.MenuItemData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes
import com.zomato.commons.network.Resource.Status
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties

class QuickOrderViewModel(
    favouritesRepository: FavouritesRepository,
    private val selectedId: Int? = null
) : OverlayViewModel(), QuickOrderActions {
    val repository = favouritesRepository
    /**
     * The identity map exposes the repository's mutable totals as read-only LiveData.
     */
    val quantityLiveData: LiveData<Pair<Int, Double>> =
        Transformations.map(repository.quantityLiveData) { it }
    override fun onRetry() {
        repository.fetchFavourites()
    }

    var addTrigger = SingleLiveEvent<Pair<String, Int>>()

    /**
     * Emits null for loading, error and empty results, and a list only for a non-empty success.
     */
    val favourites: LiveData<List<RecyclerViewItemTypes>> =
        Transformations.map(repository.resourceLiveData) {
            var tempFavourites: ArrayList<RecyclerViewItemTypes>? = null
            when (it.status) {
                Status.SUCCESS -> {
                    showErrorOverlay()
                    // Runs on every SUCCESS emission, so each re-delivery of the resource logs
                    // another page-open event.
                    sendQuickOrderAnalyticsEvent(it.data)
                    tempFavourites = ArrayList()
                    val apiResponse = it.data
                    apiResponse?.data?.foodItems?.data?.forEach { item ->
                        tempFavourites?.add(
                            MenuItemData(
                                item.attributes?.name ?: "",
                                item.id ?: "",
                                item.attributes?.foodCounterId ?: "",
                                item.attributes?.price ?: 0.0,
                                item.attributes?.shouldApplyTax ?: false,
                                item.attributes?.isVeg ?: false,
                                item.attributes?.vegTypeStatus ?: 0,
                                item.attributes?.vegTagImage,
                                item.attributes?.description,
                                item.attributes?.calories,
                                repository.quantityMap[item.id ?: ""] ?: 0,
                                vendorName = ResourceUtils.getStringWithArgs(
                                    AppStrings.item_vendor_name,
                                    item.attributes?.vendorName
                                ),
                                itemTags = item.attributes?.itemTags
                            )
                        )
                    }
                    if (ListUtils.isNullOrEmpty(tempFavourites)) {
                        showNoContent(
                            false,
                            getMakeNoContentData(
                                EmptyStateImages.emptyCartImage,
                                ResourceUtils.getString(
                                    AppStrings.msg_error_no_items
                                )
                            )
                        )
                        // Nulling the list means observers get no rows and the no-content overlay
                        // is shown instead.
                        tempFavourites = null
                    }
                }
                Status.ERROR -> showNetworkError()
                Status.LOADING -> showProgress()
            }
            tempFavourites
        }

    /**
     * Empty strings stand in for any missing value. For example, a response with 5 food items
     * reports "5", and a null selectedId reports "".
     */
    private fun sendQuickOrderAnalyticsEvent(apiResponse: GlobalSearchResponse?) {
        AnalyticsEvent.setEventName(FwEventName.QUICK_ORDER_PAGE_OPEN.eventName)
            .create(
                listOf(
                    EventProperty.addBucketProperties(),
                    EventProperty.addProperty(
                        FwEventProperties.CAFETERIA_ID,
                        LocationPreferences.locationLiveData.value?.building?.id ?: ""
                    ),
                    EventProperty.addProperty(FwEventProperties.NUMBER_OF_ACTIVE_COUNTERS, selectedId?.toString() ?: "" ),
                    EventProperty.addProperty(
                        FwEventProperties.NUMBER_OF_LIVE_COUNTERS,
                        ""
                    ),
                    EventProperty.addProperty(
                        FwEventProperties.NUMBER_OF_ITEMS_IN_QUICK_ORDER,
                        apiResponse?.data?.foodItems?.data?.size?.toString() ?: ""
                    )
                )
            )
    }

    class QuickOrderViewModelFactory(
        private val favouritesRepository: FavouritesRepository,
        private val selectedId: Int?
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked, so the unchecked cast succeeds only when a
         * QuickOrderViewModel is requested.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return QuickOrderViewModel(favouritesRepository, selectedId) as T
        }
    }

    override fun onAddItem(
        foodItemId: String?,
        counterId: String?,
        quantity: Int,
        previousQuantity: Int,
        price: Double,
        menuItem: MenuItemData?
    ) {
        // Calls with a null item or counter id are dropped without updating totals, the cart or
        // the bus.
        if (foodItemId != null && counterId != null) {
            repository.executor
                .execute(
                    FavouritesUpdateTask(
                        repository,
                        quantity,
                        previousQuantity,
                        price,
                        foodItemId,
                        counterId
                    )
                )
            // The bus event is sent right after the task is submitted, not after its work is known
            // to be done, so listeners cannot assume the totals or cart already reflect it.
            EventBus.publish(BusEvent(ItemQuantityKey, Pair(foodItemId, quantity)))
        }
    }
}
