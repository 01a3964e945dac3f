package app.obp.view

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Callback for a loaded item list.
 */
interface ItemsListener {
    fun onItemsLoaded(items: List<UniversalRvData>)
}
