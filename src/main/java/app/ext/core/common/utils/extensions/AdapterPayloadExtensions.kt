package app.ext.core.common.utils.extensions

import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Offers the payload to every item of the adapter; the items for which shouldUpdate answers true
 * (it may change the item as it looks) are rebound with that payload.
 */
fun UniversalAdapter.updateItemsWithPayload(payload: Any, shouldUpdate: (UniversalRvData, Any) -> Boolean) {
    items.forEachIndexed { index, item ->
        if (shouldUpdate(item, payload)) notifyItemChanged(index, payload)
    }
}
