/*
 * Lists the events the checkout cart page reacts to: a sub-order header toggled at a position, a
 * new tip config, loading, refresh, a new id list and a status change with an optional retry
 * message.
 */
package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.commons.DineTipConfig
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData

sealed class CartEvent {
    class SubOrderHeaderChanged(
        val subHeaderData: ZDineMenuSubOrderHeaderData,
        val position: Int,
        val isExpanded: Boolean
    ) : CartEvent()
    class TipConfigChanged(val tipConfig: DineTipConfig?) : CartEvent()

    object Loading : CartEvent()
    object Refresh : CartEvent()
    class IdListChanged(val idList: List<String?>) : CartEvent()
    class StatusChanged(val status: Int, val retryMessage: String?) : CartEvent()
}
