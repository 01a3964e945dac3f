/*
 * Loads a GlobalSearchResponse through the given fetcher and publishes it after counting what is
 * in the cart. On success, computeQuantities rebuilds the item-quantity map and the totals on the
 * executor, then posts the response as success along with the totals. On failure, an error
 * resource carrying the throwable's message is set. The companion tracks an add or a remove event
 * by comparing the new and old quantities.
 */
package com.library.tonguestun.faworderingsdk.favourites

import androidx.lifecycle.MutableLiveData
import com.library.tonguestun.faworderingsdk.baseclasses.ItemAddSource
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem as CartItem2
import app.privolia.menu.MenuInteractor
import app.privolia.menu.MenuListener
import app.favourites.service.FavouritesFetcher
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse
import app.callback3.Callback
import app.resources3.ListUtils
import com.zomato.commons.network.Resource
import analytics.events.Analytics
import java.util.concurrent.Executor

class FavouritesRepository(
    private val favouritesFetcher: FavouritesFetcher,
    val executor: Executor,
    val menuInteractor: MenuListener
) {

    val resourceLiveData = MutableLiveData<Resource<GlobalSearchResponse>>()
    /**
     * Maps each item id to its cart quantity. Only positive quantities are kept, and the map is
     * rebuilt on every pass.
     */
    val quantityMap by lazy {
        hashMapOf<String, Int>()
    }
    /**
     * Holds the total item count and the total price of the cart.
     */
    val quantityLiveData = MutableLiveData<Pair<Int, Double>>()

    fun fetchFavourites() {
        // setValue is used here, and LiveData allows it only on the main thread.
        resourceLiveData.value = Resource.loading()
        favouritesFetcher.load(object : Callback<GlobalSearchResponse?> {
            override fun onSuccess(response: GlobalSearchResponse?) {
                // A null response posts nothing, so the resource stays in loading.
                response?.let { computeQuantities(it) }
            }

            override fun onFailure(t: Throwable?) {
                resourceLiveData.value = Resource.error(t?.message)
            }
        })
    }

    /**
     * Example: if the cart holds item A with quantity 2 at 50.0 and item B with quantity 0, the
     * pass gives the map {A: 2} and the totals (2, 100.0). If the same id appears in two groups,
     * the map keeps the last quantity seen while the totals add up both. The response itself is
     * passed through unchanged.
     */
    fun computeQuantities(n: GlobalSearchResponse) {
        var totalItems = 0
        var totalPrice = 0.0

        executor.execute {
            // Groups whose item list is null or empty are dropped before counting.
            val cartGroups = MenuInteractor.getInstance().cartItems.filter { !ListUtils.isNullOrEmpty(it.items) }
            // Cleared and refilled together under the map's lock by the background pass.
            synchronized(quantityMap) {
            quantityMap.clear()
            for (cartGroup in cartGroups) {
                cartGroup.items?.forEach { cartItem ->
                    if (cartItem.quantity > 0) {
                        quantityMap[cartItem.itemId] = cartItem.quantity
                        totalItems += cartItem.quantity
                        totalPrice += cartItem.quantity * cartItem.price
                    }
                }
            }
            }
            // Success is posted only after the map is rebuilt, so observers of either value see
            // counts that match. Because postValue is used, rapid passes may reach observers only
            // with the last value.
            resourceLiveData.postValue(Resource.success(n))
            quantityLiveData.postValue(Pair(totalItems, totalPrice))
        }
    }

    companion object {
        @JvmStatic
        fun trackQuantityChange(
            repository: FavouritesRepository,
            parentItemId: String,
            itemId: String,
            freshQuantity: Int,
            oldQuantity: Int,
            newItem: CartItem2?
        ) {
            // The first argument passed is always empty. When an item is missing, the defaults are
            // "", -1 and 0.0. Equal quantities track nothing.
            if (freshQuantity > oldQuantity) {
                Analytics.trackAddItem(
                    "",
                    parentItemId,
                    itemId,
                    newItem?.categoryName ?: "",
                    newItem?.itemName ?: "",
                    newItem?.position ?: -1,
                    ItemAddSource.ADDED_FROM_QUICK_ORDER.value,
                    newItem?.price ?: 0.0
                )
            } else if (freshQuantity < oldQuantity) {
                Analytics.trackRemoveItem(
                    "",
                    parentItemId,
                    itemId,
                    newItem?.categoryName ?: "",
                    newItem?.itemName ?: "",
                    newItem?.position ?: -1,
                    ItemAddSource.ADDED_FROM_QUICK_ORDER.value,
                    newItem?.price ?: 0.0
                )
            }
        }
    }
}
