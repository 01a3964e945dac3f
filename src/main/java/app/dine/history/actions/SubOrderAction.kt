/*
 * Requests from the UI for handleActionRequest; NoOpAction carries nothing.
 */
package app.dine.history.actions

import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData

sealed class SubOrderAction {
    object NoOpAction : SubOrderAction()
    /**
     * DefaultItemMapper uses isExpanded as the pre-tap state and position as the header's adapter
     * position.
     */
    class SubOrderToggle(
        val headerData: ZDineMenuSubOrderHeaderData,
        val position: Int,
        val isExpanded: Boolean
    ) : SubOrderAction()
}
