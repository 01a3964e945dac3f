/*
 * Fetches one food counter's menu and reshapes it into a GlobalSearchResponse, so it can be served
 * through the FavouritesFetcher contract. load starts an asynchronous request. On success the
 * counter's fields fill a single food-counter entry, and every item of every category becomes a
 * search item tagged with counterId. An error goes straight to the callback's onFailure.
 */
package app.menu.counter

import app.callback3.Callback
import app.favourites.service.FavouritesFetcher
import app.home.model.HomeItem
import com.google.gson.Gson
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.FoodItemsContainer
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponseContainer
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.SearchFoodItem
import com.library.tonguestun.faworderingsdk.home.models.FoodCounters
import com.library.tonguestun.faworderingsdk.home.models.HomeResponseAttribute
import com.library.tonguestun.faworderingsdk.menu.api.models.MenuResponse
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

/**
 * A food counter's menu (food_counters/{counter_id}) for the quick-order list of the counter's menu page: the
 * counter, and its items category by category, each item carrying the counter's id (what the cart groups by).
 */
class CounterMenuLoader(private val menuApi: MenuApi, private val counterId: String) : FavouritesFetcher {

    override fun load(callback: Callback<in GlobalSearchResponse?>) {
        // enqueue returns at once and the callback runs later, so the caller gets no result when
        // load returns.
        menuApi.fetchMenu(counterId).enqueue(object : RetrofitCallback<MenuResponse>() {
            override fun onError(t: Throwable?) {
                callback.onFailure(t)
            }

            override fun onSuccess(response: MenuResponse) {
                val counter = response.data?.attributes
                // Missing data, categories, containers or item lists count as empty, so the item
                // list may be empty but is never null; two categories with 3 and 2 items give 5
                // items in category order.
                val items = counter?.menuCategories.orEmpty().flatMap { it.itemsContainer?.items.orEmpty() }.map {
                    // The Gson round trip copies each menu item into a SearchFoodItem by matching
                    // JSON field names; the counter id is set only when the converted item has
                    // attributes.
                    Gson().fromJson(Gson().toJsonTree(it), SearchFoodItem::class.java).apply { attributes?.foodCounterId = counterId }
                }
                callback.onSuccess(GlobalSearchResponse().apply {
                    data = GlobalSearchResponseContainer().apply {
                        foodCounters = FoodCounters().apply {
                            // The entry's id is counterId even when the response carried no
                            // counter; its attribute fields then stay null.
                            data = arrayListOf(HomeItem().apply {
                                id = counterId
                                attributes = HomeResponseAttribute().apply {
                                    name = counter?.name
                                    image = counter?.imageUrl
                                    vendorName = counter?.vendorName
                                    tax = counter?.taxes
                                }
                            })
                        }
                        foodItems = FoodItemsContainer().apply { data = items }
                    }
                })
            }
        })
    }
}
