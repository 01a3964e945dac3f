package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageModel
import dine.snippet.model.DineSnippetModel

/**
 * Turns each cart event plus the current page model into the snippet list to render.
 */
interface CartSectionMapper {

    fun mapSubOrderHeaderChanged(
        event: CartEvent.SubOrderHeaderChanged,
        model: DineCheckoutCartPageModel
    ): List<DineSnippetModel>

    fun mapTipConfigChanged(
        event: CartEvent.TipConfigChanged,
        model: DineCheckoutCartPageModel
    ): List<DineSnippetModel>

    fun mapLoading(
        event: CartEvent.Loading,
        model: DineCheckoutCartPageModel
    ): List<DineSnippetModel>

    fun mapStatusChanged(
        event: CartEvent.StatusChanged,
        model: DineCheckoutCartPageModel
    ): List<DineSnippetModel>

    /**
     * Besides the snippets, returns the id-to-expanded map; the map and its values may be null.
     */
    fun mapIdListChanged(
        event: CartEvent.IdListChanged,
        model: DineCheckoutCartPageModel
    ): Pair<List<DineSnippetModel>,MutableMap<String?, Boolean?>?>
}
