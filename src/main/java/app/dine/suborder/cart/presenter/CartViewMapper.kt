/*
 * Turns the cart's loaded state and its events into lists of row updates for the list view. Each
 * event type has its own mapping method. Adding or removing an item also needs the shared
 * CartState. The removed-ids mapping needs a non-null page model passed in alongside the event.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel
import dine.snippet.model.DineRvUpdate
import app.menucart.customisation.CartState
import app.dine.suborder.cart.presenter.CartEvent.CloseEvent
import app.dine.suborder.cart.presenter.CartEvent.OptionSelectedEvent
import app.dine.suborder.cart.presenter.CartEvent.OrderItemAddedEvent
import app.dine.suborder.cart.presenter.CartEvent.OrderItemRemovedEvent
import app.dine.suborder.cart.presenter.CartEvent.RefreshEvent
import app.dine.suborder.cart.presenter.CartEvent.RemovedItemIdsEvent
import app.dine.suborder.cart.presenter.CartEvent.SpecialInstructionsEvent
import app.dine.suborder.cart.presenter.CartViewState.LoadedState

/**
 * Every method returns a list, so one event can produce several row updates.
 */
interface CartViewMapper {
    fun mapLoaded(state: LoadedState): List<DineRvUpdate>
    fun mapOptionSelected(event: OptionSelectedEvent): List<DineRvUpdate>
    fun mapSpecialInstructions(event: SpecialInstructionsEvent): List<DineRvUpdate>
    fun mapClose(event: CloseEvent): List<DineRvUpdate>
    fun mapAddItem(
        event: OrderItemAddedEvent,
        sharedModel: CartState,
    ): List<DineRvUpdate>

    fun mapRemoveItem(
        event: OrderItemRemovedEvent,
        sharedModel: CartState,
    ): List<DineRvUpdate>

    fun mapRefresh(event: RefreshEvent): List<DineRvUpdate>
    /**
     * Unlike the other events, this one takes the page model as a separate, non-null argument,
     * because the event itself holds only item ids.
     */
    fun mapItemIds(
        event: RemovedItemIdsEvent,
        pageModel: DineSuborderCartPageModel,
    ): List<DineRvUpdate>
}
