/*
 * Mapper that turns raw cart data into recycler-view items by curating snippets from the cart's
 * item list.
 */
package app.gold.cart3

import app.snippets.curator.AutoSuggestMapper
import app.snippets.curator.SnippetCurator
import com.application.zomato.gold.newgold.cart.models.GoldCartData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartItemsMapper(interaction: CartInteraction) : AutoSuggestMapper<Any> {
    override fun map(rawData: Any, rawTrackingDataAny: Any?): List<UniversalRvData> {
        // rawData must be a GoldCartData; any other type throws ClassCastException at this cast.
        return buildCartItems(rawData as GoldCartData)
    }

    fun buildCartItems(data: GoldCartData): List<UniversalRvData> {
        val list = mutableListOf<UniversalRvData>()

        // Snippets are curated with no tracking data.
        list.addAll(SnippetCurator.curateSnippets(data.response?.cartItems, null))


        return list
    }


    interface  CartInteraction{

    }

}
