/*
 * Holds one food counter's menu as observable state, along with maps of item quantities and unit
 * prices from which the cart count and total are derived. loadMenu publishes a loading state and
 * hands a MenuResponseCallback to the service. That callback later runs ResponseApplyTask on this
 * repository's executor, which calls the companion's loadPrices and then restoreCartState.
 * setQuantity records a quantity change and queues a QuantityUpdateTask on the same executor.
 * updateCartTotal folds both maps into a (count, price) pair and publishes it.
 */
package app.menu.counter

import androidx.lifecycle.MutableLiveData
import app.privolia.menu.MenuInteractor
import app.menu.counter.service.MenuService
import app.lib.ui.kit.common.request.BaseRequest
import app.resources3.ListUtils
import com.library.tonguestun.faworderingsdk.menu.api.models.MenuResponse
import com.zomato.commons.network.Resource
import java.util.concurrent.Executor

class MenuRepository private constructor(
    private val counterId: String,
    private val service: MenuService,
    val executor: Executor
) : BaseRequest<BaseRequest.Listener>() {
    /**
     * Set directly in loadMenu but posted from executor tasks, so observers see loading, then
     * success or error.
     */
    val menuResource = MutableLiveData<Resource<MenuResponse>>()
    /**
     * Item id to quantity. Every access shown here synchronizes on this map.
     */
    private val quantityMap by lazy { hashMapOf<String, Int>() }
    /**
     * Item id to unit price. It is filled from the menu by loadPrices and overwritten for cart
     * items by restoreCartState.
     */
    private val priceMap by lazy { hashMapOf<String, Double>() }
    /**
     * The first value is the total item count and the second is the total price.
     */
    val cartTotal = MutableLiveData<Pair<Int, Double>>()
    var loaded = false

    fun updateCartTotal() {
        var count = 0
        var price = 0.0
        // Iterate over a copy, the map may change on another thread
        synchronized(quantityMap) { quantityMap.toMap() }.forEach {
            if (it.value > 0) {
                count += it.value
                price += (it.value * (priceMap[it.key] ?: 0.0))
            }
        }
        // postValue lets this run on executor threads.
        cartTotal.postValue(Pair(count, price))
    }

    fun setQuantity(itemId: String, quantity: Int, previousQuantity: Int) {
        // The map is written before the task is queued, so that task's later call to
        // updateCartTotal already sees the new quantity.
        synchronized(quantityMap) { quantityMap[itemId] = quantity }
        executor.execute(QuantityUpdateTask(this, itemId, quantity, previousQuantity))
    }

    /**
     * Returns the position of the first category whose name equals categoryName. It returns -1
     * when no menu is loaded, the menu has no categories, or nothing matches.
     */
    fun indexOfCategory(categoryName: String?): Int {
        val container = menuResource.value?.data?.data ?: return -1
        val menuCategories =
            container.attributes?.menuCategories ?: return -1
        menuCategories.forEachIndexed { index, category ->
            if (category.category == categoryName) return index
        }
        return -1
    }


    fun getCounterAttributes() = menuResource.value?.data?.data?.attributes

    override fun loadMenu() {
        // This uses value rather than postValue, so loadMenu has to be called on the main thread.
        menuResource.value = Resource.loading()
        service.fetchMenu(counterId, MenuResponseCallback(this))
    }

    companion object {
        @JvmField
        var instance: MenuRepository? = null

        // Rebuilds the quantities and prices from the items already in the cart
        @JvmStatic
        fun restoreCartState(
            repository: MenuRepository,
            responseData: MenuResponse
        ) {
            // The map is cleared and refilled inside one lock, so a copy taken in updateCartTotal
            // never sees a half-rebuilt map. Only cart items with a positive quantity are kept.
            synchronized(repository.quantityMap) {
                repository.quantityMap.clear()
                MenuInteractor.getInstance().cartItems
                    .filter { cartGroup -> !ListUtils.isNullOrEmpty(cartGroup.items) }
                    .forEach { cartGroup ->
                        cartGroup.items?.forEach { cartItem ->
                            if (cartItem.quantity > 0) {
                                repository.quantityMap[cartItem.id] =
                                    cartItem.quantity
                                // This cart price replaces any menu price loadPrices stored for
                                // the same id.
                                repository.priceMap[cartItem.id] = cartItem.price
                            }
                        }
                    }
            }
        }

        @JvmStatic
        fun loadPrices(repository: MenuRepository, responseData: MenuResponse) {
            // A menu with no categories leaves priceMap unchanged. A category with no items is
            // skipped.
            val menuCategories =
                responseData.data?.attributes?.menuCategories
                    ?: return
            menuCategories.forEach { category ->
                val items =
                    category.itemsContainer?.items
                        ?: return@forEach
                items.forEach { item ->
                    val id = item.id ?: ""
                    val price = item.attributes?.price ?: 0.0
                    repository.priceMap[id] = price
                }
            }
        }
    }

}
