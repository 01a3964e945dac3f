package app.obp.view

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Callback for a loaded item list. Both the list and its entries may be null.
 */
interface ItemsListener {
    fun onItemsLoaded(items: List<UniversalRvData?>?)
}
