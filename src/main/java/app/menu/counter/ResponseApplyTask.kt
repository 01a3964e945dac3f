/*
 * Applies a fetched menu off the main thread by filling prices, rebuilding quantities from the
 * cart, publishing success, setting loaded and recomputing totals.
 */
package app.menu.counter

import app.menu.counter.MenuRepository.Companion.loadPrices
import app.menu.counter.MenuRepository.Companion.restoreCartState
import com.library.tonguestun.faworderingsdk.menu.api.models.MenuResponse
import com.zomato.commons.network.Resource

class ResponseApplyTask(
    private val callback: MenuResponseCallback,
    private val response: MenuResponse
) : Runnable {
    override fun run() {
        // This must run before restoreCartState, which overwrites cart items' prices. Reversing
        // the order would replace cart prices with menu prices.
        loadPrices(callback.repository, response)
        restoreCartState(callback.repository, response)
        callback.repository.menuResource.postValue(Resource.success(response))
        callback.repository.loaded = true
        callback.repository.updateCartTotal()
    }
}
