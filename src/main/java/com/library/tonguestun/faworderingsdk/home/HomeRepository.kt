/*
 * Holds the home page's load state and the cart counts shown on it. loadHomeData marks homeResult
 * as loading, then on the executor clears quantityMap3 and runs PreloadCounterQuantitiesTask, and
 * asks dataFetcher for the page through a HomeResponseCallback bound to this repository.
 * addorAddItem hands count changes to FoodItemLookupTask on the same executor, seeded from
 * quantityMap3. The companion turns a count change into an analytics event.
 */
package com.library.tonguestun.faworderingsdk.home

import androidx.lifecycle.MutableLiveData
import analytics.SingleLiveEvent
import analytics.events.Analytics
import app.privolia.menu.MenuListener
import app.home.data.HomeFetcher
import app.home.observers.FoodItemLookupTask
import app.home.observers.HomeResponseCallback
import app.home.observers.PreloadCounterQuantitiesTask
import app.location.prefs.LocationPreferences
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem
import app.lib.ui.kit.common.request.BaseRequest
import com.library.tonguestun.faworderingsdk.baseclasses.ItemAddSource
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponseContainer
import com.library.tonguestun.faworderingsdk.home.models.HomeResponseContainer
import com.zomato.commons.network.Resource
import java.util.concurrent.Executor

class HomeRepository(
        private val dataFetcher: HomeFetcher,
        private val executor: Executor,
        val menuInteractor: MenuListener
) : BaseRequest<BaseRequest.Listener>() {

    var globalSearchResponse: GlobalSearchResponseContainer? = null
    val homeResult = MutableLiveData<Resource<HomeResponseContainer?>>()
    /**
     * Maps item id to last known count and is created on first use; getQuantityMap returns this
     * same map, not a copy, so a caller's changes reach later addorAddItem calls.
     */
    val quantityMap3: HashMap<String, Int> by lazy { hashMapOf<String, Int>() }

    fun getQuantityMap() = quantityMap3
    var pageType: Int = 1
    val eventLiveData = SingleLiveEvent<String>()
    /** A "view all" tap on the home list. */
    val viewAllEvent = SingleLiveEvent<Void>()
    /** The cart bar's animation cue, posted when an item's count goes up. */
    val zalvoRixAnimations = SingleLiveEvent<String>()

    /** Sets the item's count in the cart (off the caller's thread), from its last known count. */
    fun addorAddItem(quantity: Int, itemId: String, foodCounterId: String, limit: Int) {
        // An id missing from the map starts from 0: with the map holding {"a": 3}, item "a" is
        // passed 3 and item "b" is passed 0.
        executor.execute(FoodItemLookupTask(this, quantity, itemId, foodCounterId, quantityMap3[itemId] ?: 0))
    }

    /** Drops the request's listener (the view model is cleared). */
    fun removeListener() {
        listener = null
    }

    fun trackItemQuantityChange(restaurantId: String?, menuSectionId: String?, currentQuantity: Int, updatedQuantity: Int, item: CartItem?) =
        trackItemQuantityChange(this, restaurantId, menuSectionId, currentQuantity, updatedQuantity, item)

    fun loadHomeData(){
        // This uses value, not postValue, so loadHomeData must be called on the main thread.
        homeResult.value = Resource.loading()
        // Cleared on the executor right before the preload task, so the task fills an empty map
        // rather than stale counts and the clear never races a running pass.
        executor.execute {
            quantityMap3.clear()
            PreloadCounterQuantitiesTask(this).run()
        }
        // The saved location is read afresh on each load; with no saved building the fetch goes
        // out with a null building id.
        val building = LocationPreferences().loadSavedLocation().building
        dataFetcher.fetchHomeData(pageType, building?.id , HomeResponseCallback(this))
    }

    companion object {
        @JvmStatic
        fun trackItemQuantityChange(
            repo: HomeRepository,
            restaurantId: String?,
            menuSectionId: String?,
            currentQuantity: Int,
            updatedQuantity: Int,
            item: CartItem?
        ) {
            // Only a change in count sends an event, so going from 1 to 1 sends none. Both events
            // carry the same fields: pageId is always empty, null ids and names become "", a null
            // item gives rank -1 and price 0.0, and the rank comes from the item's count.
            if (currentQuantity > updatedQuantity) {
                Analytics.trackAddItem(
                    pageId = "",
                    comboId = restaurantId ?: "",
                    menuCategoryName = menuSectionId ?: "",
                    itemName = item?.name ?: "",
                    itemId = item?.id ?: "",
                    itemRank = item?.count ?: -1,
                    addedFrom = ItemAddSource.ADDED_FROM_HOME_PAGE.value,
                    itemPrice = item?.price ?: 0.0
                )
            } else if (currentQuantity < updatedQuantity) {
                Analytics.trackRemoveItem(
                    pageId = "",
                    comboId = restaurantId ?: "",
                    menuCategoryName = menuSectionId ?: "",
                    itemName = item?.name ?: "",
                    itemId = item?.id ?: "",
                    itemRank = item?.count ?: -1,
                    addedFrom = ItemAddSource.ADDED_FROM_HOME_PAGE.value,
                    itemPrice = item?.price ?: 0.0
                )
            }
        }
    }

}
