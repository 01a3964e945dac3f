/*
 * Defines the closed set of user and lifecycle events the suborder cart reacts to. Most events
 * carry a nullable, mutable page model, so an event can be built without one and have it filled in
 * later. Item events carry the affected order item. The option event carries both the option index
 * and its section index. The two singleton events carry no data.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectData
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel
import com.library.zomato.ordering.menucart.GenericCartButton

sealed class CartEvent {
    /**
     * Raised with the new instruction text; the text is non-null, though it may be empty.
     */
    class SpecialInstructionsEvent(
        val specialCookingInstructions: String,
        var pageModel: DineSuborderCartPageModel? = null,
    ) : CartEvent()

    /**
     * selectedPosition is the index within the option list, and sectionPosition is the index of
     * the section that holds it.
     */
    class OptionSelectedEvent(
        val selectedPosition: Int,
        val sectionPosition: Int,
        val data: DineButtonOptionsSingleSelectData,
        model: DineSuborderCartPageModel? = null,
    ) : CartEvent()

    class CloseEvent(var pageModel: DineSuborderCartPageModel? = null) : CartEvent()
    class OrderItemRemovedEvent(
        val orderItem: OrderItem,
        var pageModel: DineSuborderCartPageModel? = null,
    ) : CartEvent()

    class OrderItemAddedEvent(
        val orderItem: OrderItem,
        var pageModel: DineSuborderCartPageModel? = null,
    ) : CartEvent()

    /**
     * Singleton, so every clear-cart event is the same instance and carries no state.
     */
    object ClearCartEvent : CartEvent()
    object ResetEvent : CartEvent()
    class RefreshEvent(var pageModel: DineSuborderCartPageModel? = null) : CartEvent()
    class GenericButtonClickEvent(val buttonData: GenericCartButton.GenericCartButtonData?) : CartEvent()
    /**
     * A null default means the event can be sent without any ids.
     */
    class RemovedItemIdsEvent(val itemIds: List<String>? = null) : CartEvent()
}
