/*
 * Gives decorations position-based access to adapter items, which may be null.
 */
package app.order.decor

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface AdapterItemFetcher {
    fun getItem(position: Int): UniversalRvData?
}
