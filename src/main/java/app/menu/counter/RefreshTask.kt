/*
 * Reapplies the cart's quantities to the menu already loaded, republishes that menu as a fresh
 * success, and recomputes cart totals.
 */
package app.menu.counter

import app.menu.counter.MenuRepository.Companion.restoreCartState
import com.zomato.commons.network.Resource

class RefreshTask(
    private val repository: MenuRepository
) : Runnable {
    override fun run() {
        val response = repository.menuResource.value?.data
        // With no loaded menu, only the totals are recomputed.
        if (response != null) {
            restoreCartState(repository, response)
            repository.menuResource.postValue(Resource.success(response))
        }
        repository.updateCartTotal()
    }
}
