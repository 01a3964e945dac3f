/*
 * Applies one quantity change for a favourite item as a Runnable. It first posts an update of the
 * running (count, price) totals to the main looper. Then, on whatever thread runs it, it either
 * removes the item when the new quantity is zero or below, or builds a cart item and counter
 * summary from the repository's cached favourites response and hands them to the menu interactor.
 * Both branches report the old and new quantities through
 * FavouritesRepository.trackQuantityChange.
 */
package app.quickorder.ui

import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem as CartItem2
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartSummary
import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.favourites.FavouritesRepository
import android.os.Handler
import android.os.Looper

/**
 * Runs off the main thread, so LiveData values are updated on the main thread rather than set directly here.
 */
class FavouritesUpdateTask(
    private val repository: FavouritesRepository,
    private val quantity: Int,
    private val previousQuantity: Int,
    private val price: Double,
    private val itemId: String,
    private val counterId: String
) : Runnable {
    override fun run() {
        // Add the quantity change (and its price) to the running totals
        Handler(Looper.getMainLooper()).post { repository.quantityLiveData.value.let {
            if (it != null) {
                // Only the change is added. With totals (3, 150.0), quantity 2, previousQuantity 1
                // and price 40.0, the totals become (4, 190.0).
                val quantity = it.first + (quantity - previousQuantity)
                // this.quantity is needed here because the local val quantity above shadows the
                // field, and that local already holds the new total.
                val price = it.second + (price * (this.quantity - previousQuantity))
                repository.quantityLiveData.value = Pair(quantity, price)
            } else {
                // With no totals yet, the pair is seeded from the new quantity alone and
                // previousQuantity is ignored, e.g. quantity 2 at 40.0 gives (2, 80.0).
                repository.quantityLiveData.value = Pair(quantity, price * quantity)
            }
        } }

        if (quantity <= 0) {
            // The cart item is looked up before removeItem runs, so the tracking call still
            // receives the removed item's data.
            val cartItem =
                MenuInteractor.getInstance().findCartItem(itemId)
            repository.menuInteractor.removeItem(itemId)
            FavouritesRepository.trackQuantityChange(
                repository,
                itemId,
                counterId,
                quantity,
                previousQuantity,
                cartItem
            )
        } else {
            var cartItem: CartItem2? = null
            var cartSummary: CartSummary? = null
            val apiResponse =
                repository.resourceLiveData.value?.data
            // The loop never stops early, so if several counters share counterId, the last one
            // wins.
            apiResponse?.data?.foodCounters?.data?.forEach {
                if (it.id == counterId) {
                    cartSummary = CartSummary(
                        counterId,
                        it.attributes?.name ?: "",
                        it.attributes?.image ?: "",
                        it.attributes?.vendorName ?: "",
                        it.attributes?.tax?.rate1 ?: 0.0,
                        it.attributes?.tax?.rate2 ?: 0.0
                    )
                }
            }
            repository.resourceLiveData.value?.data
                ?.data?.foodItems?.data?.forEachIndexed { index, it ->
                if (it.id == itemId) {
                    // The item's position in the cached foodItems list is passed as index, and
                    // quantity is the new value rather than the delta.
                    cartItem = CartItem2(
                        itemId,
                        it.attributes?.foodCounterId ?: "",
                        it.attributes?.name ?: "",
                        "", index,
                        it.attributes?.vegTagImage ?: "",
                        quantity,
                        it.attributes?.price ?: 0.0,
                        it.attributes?.shouldApplyTax ?: false,
                        it.attributes?.calories ?: ""
                    )
                }
            }
            // Tracking runs even when the item was not found in the cached response, in which case
            // cartItem is null.
            FavouritesRepository.trackQuantityChange(
                repository,
                itemId,
                counterId,
                quantity,
                previousQuantity,
                cartItem
            )
            // The cart is only updated when both the counter and the item were found. The !! is
            // needed because vars captured in lambdas cannot be smart-cast.
            if (cartSummary != null && cartItem != null) {
                repository.menuInteractor
                    .updateItem(cartItem!!, cartSummary!!)
            }
        }
    }
}
