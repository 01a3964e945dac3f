/*
 * Maps each handled cart event, together with the current page model, to the recycler view updates
 * it causes. Sub-order toggles, tip config changes, loading, status changes and id-list changes
 * each have their own method. The id-list mapping also returns an id-to-expanded map in the same
 * shape as the idMap that mapCartItems accepts.
 */
package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import dine.snippet.model.DineRvUpdate

interface CartSectionMapper {

    fun mapSubOrderHeaderChanged(
        event: CartEvent.SubOrderHeaderChanged,
        model: DineCheckoutCartPageModel
    ): List<DineRvUpdate>

    fun mapTipConfigChanged(
        event: CartEvent.TipConfigChanged,
        model: DineCheckoutCartPageModel
    ): List<DineRvUpdate>

    fun mapLoading(
        event: CartEvent.Loading,
        model: DineCheckoutCartPageModel
    ): List<DineRvUpdate>

    fun mapStatusChanged(
        event: CartEvent.StatusChanged,
        model: DineCheckoutCartPageModel
    ): List<DineRvUpdate>

    /**
     * Besides the snippets, returns the id-to-expanded map.
     */
    fun mapIdListChanged(
        event: CartEvent.IdListChanged,
        model: DineCheckoutCartPageModel
    ): Pair<List<DineRvUpdate>, Map<String, Boolean>>
}
