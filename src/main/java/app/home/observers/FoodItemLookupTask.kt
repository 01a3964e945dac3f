/*
 * Runs one cart quantity change for an item on a given counter, taking item and counter details
 * from the repository's last global search response. A quantity of zero or less removes the item.
 * A positive quantity builds a CartSummary from the matching counter and a CartItem2 from the
 * matching food item, and updates the cart only when both were found. In either case the change is
 * tracked, the new quantity is written to quantityMap3, and an increase posts an animation event.
 */
package app.home.observers

import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem as CartItem2
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartSummary
import com.library.tonguestun.faworderingsdk.home.HomeRepository

/**
 * Applies a quantity change of a food item to the cart and the home quantity map.
 */
class FoodItemLookupTask(val homeRepository: HomeRepository, val updatedQuantity: Int, val itemId: String, val counterId: String, val previousQuantity: Int) : java.lang.Runnable {
    override fun run() {
        var cartSummary: CartSummary? = null
        var cartItem: CartItem2? = null

        // On the removal path the cart item is fetched before removeItem, so tracking receives the
        // item as it stood before removal.
        if (updatedQuantity <= 0) {
            cartItem = MenuInteractor.getInstance().findCartItem(itemId)
            homeRepository.menuInteractor.removeItem(itemId)
            homeRepository.trackItemQuantityChange(itemId, counterId, updatedQuantity, previousQuantity, cartItem)
        } else {
            // With no search response neither object is built: the change is tracked with a null
            // item and the cart is not updated, but quantityMap3 still changes.
            val globalSearchResponse = homeRepository.globalSearchResponse
            globalSearchResponse?.foodCounters?.data?.forEach {
                // The loop does not stop at a match, so if several counters share the id the last
                // one wins; the same holds for items below.
                if (it.id == counterId) {

                    // Missing attributes fall back to empty strings and 0.0 tax rates.
                    var counterName = ""
                    var image = ""
                    var vendorName = ""
                    var taxRate1 = 0.0
                    var taxRate2 = 0.0
                    it.attributes?.name?.let { ib -> counterName = ib}
                    it.attributes?.image?.let { ib -> image = ib }
                    it.attributes?.vendorName?.let { ib -> vendorName = ib}
                    it.attributes?.tax?.rate1?.let { ib -> taxRate1 = ib}
                    it.attributes?.tax?.rate2?.let { ib -> taxRate2 = ib}

                    cartSummary = CartSummary(counterId,
                            counterName,
                            image,
                            vendorName,
                            taxRate1,
                            taxRate2 )
                }
            }
            // index is the item's position in foodItems.data, and it is passed into CartItem2
            // together with updatedQuantity.
            globalSearchResponse?.foodItems?.data?.forEachIndexed { index, item ->
                if (item.id == itemId) {

                    var foodCounterId = ""
                    var name = ""
                    var vegTagImage = ""
                    var price = 0.0
                    var taxable = false
                    var calories = ""

                    item.attributes?.foodCounterId?.let { ib -> foodCounterId = ib}
                    item.attributes?.name?.let { ib -> name = ib}
                    item.attributes?.vegTagImage?.let { ib -> vegTagImage = ib}
                    item.attributes?.price?.let { ib -> price = ib}
                    item.attributes?.shouldApplyTax?.let { ib -> taxable = ib}
                    item.attributes?.calories?.let { ib -> calories = ib}

                    cartItem = CartItem2(itemId, foodCounterId, name, "", index, vegTagImage, updatedQuantity, price, taxable, calories)
                }
            }
            homeRepository.trackItemQuantityChange(itemId, counterId, updatedQuantity, previousQuantity, cartItem)
            val summary = cartSummary
            val item = cartItem
            // Both objects are required. For example, an item whose counterId is absent from
            // foodCounters is tracked but not added to the cart.
            if (summary != null && item != null) {
                homeRepository.menuInteractor.updateItem(item, summary)
            }
        }
        // This is written in both branches, so a removal stores zero or whatever negative value
        // was given.
        homeRepository.quantityMap3[this.itemId] = this.updatedQuantity

        // Only an increase, such as 1 to 2, posts the event; decreases and removals do not.
        if (previousQuantity < updatedQuantity) {
            homeRepository.zalvoRixAnimations.postValue("Quick Order")
        }
    }

}
