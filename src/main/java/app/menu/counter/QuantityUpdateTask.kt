/*
 * Runs on the repository's executor after setQuantity to push one item's new quantity into the
 * shared cart. It scans the loaded menu for the item id and builds a CartItem from the item and
 * its category. It records an add or remove analytics event by comparing the new and old
 * quantities. It then passes the item, with a CartSummary of the counter's details, to
 * MenuInteractor.addCartItem. Cart totals are recomputed afterwards in every case.
 */
package app.menu.counter

import analytics.events.Analytics
import app.privolia.menu.MenuInteractor
import com.library.tonguestun.faworderingsdk.menu.api.models.db.CartItem
import app.menu.counter.models.cart.CartSummary
import com.library.tonguestun.faworderingsdk.baseclasses.ItemAddSource

class QuantityUpdateTask(
    private val repository: MenuRepository,
    private val itemId: String,
    private val newQuantity: Int,
    private val oldQuantity: Int
) : Runnable {
    override fun run() {
        // Number of items in the categories before the current one
        var order = 0
        val container = repository.menuResource.value?.data?.data
        val menuCategories =
            container?.attributes?.menuCategories
        // If the menu is not loaded, nothing is written to the cart, but totals are still
        // recomputed below.
        if (container != null && menuCategories != null) {
            menuCategories.forEach { category ->
                category.itemsContainer?.items?.forEachIndexed { index, item ->
                    if (item.id == itemId) {
                        // quantity is newQuantity, which can be 0 when the item is removed.
                        val cartItem = CartItem(
                            id = itemId,
                            businessId = container.id ?: "",
                            name = item.attributes?.name ?: "",
                            category = category.category ?: "",
                            order = index + order,
                            vegTagUrl = item.attributes?.vegTagImage ?: "",
                            quantity = newQuantity,
                            price = item.attributes?.price ?: 0.0,
                            isTaxApplicable = item.attributes?.shouldApplyTax ?: false,
                            calories = item.attributes?.calories ?: ""
                        )

                        // Equal old and new quantities record no analytics event.
                        if(newQuantity > oldQuantity) {
                            Analytics.trackAddItem(
                                channelId = "",
                                businessId = cartItem.id ?: "",
                                businessName = cartItem.businessId ?: "",
                                category = cartItem.category ?: "",
                                item_name = cartItem.name ?: "",
                                amount = cartItem.order,
                                addSource = ItemAddSource.ADDED_FROM_COUNTER.value,
                                discountedAmount = cartItem.price
                            )
                        } else if (newQuantity < oldQuantity) {
                            Analytics.trackRemoveItem(
                                channelId = "",
                                businessId = cartItem.id ?: "",
                                businessName = cartItem.businessId ?: "",
                                category = cartItem.category ?: "",
                                item_name = cartItem.name ?: "",
                                amount = cartItem.order,
                                addSource = ItemAddSource.ADDED_FROM_COUNTER.value,
                                discountedAmount = cartItem.price
                            )
                        }

                        // Missing counter details fall back to "" and missing tax values to 0.0.
                        val businessId = repository.menuResource.value?.data?.data?.id ?: ""
                        val businessName = repository.menuResource.value?.data?.data?.attributes?.name ?: ""
                        val businessLogoURL = repository.menuResource.value?.data?.data?.attributes?.imageUrl ?: ""
                        val businessFSSAI = repository.menuResource.value?.data?.data?.attributes?.vendorName ?: ""
                        val gst = repository.menuResource.value?.data?.data?.attributes?.taxes?.taxRate ?: 0.0
                        val sc = repository.menuResource.value?.data?.data?.attributes?.taxes?.serviceCharge ?: 0.0

                        MenuInteractor.getInstance().addCartItem(
                            item = cartItem,
                            summary = CartSummary(
                                businessId = businessId,
                                businessName = businessName,
                                businessQrURL = businessLogoURL,
                                businessFSSAI = businessFSSAI,
                                gst = gst,
                                sc = sc
                            )
                        )
                    }
                }
                // Added after the category is scanned, so the indexes in the next category are
                // offset by this category's size. A category with no items adds 0.
                order += category.itemsContainer?.items?.size ?: 0
            }
        }
        // Recomputes totals from the quantity map, which setQuantity already updated.
        repository.updateCartTotal()
    }

}
