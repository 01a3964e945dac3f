/*
 * Creates holders for ZDealTicketData items. Each holder wraps a fresh ZDealTicket view that has
 * the adapter's optional TicketActions and full-width, wrap-content layout params.
 */
package app.deals.snippets.viewholder

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.deals.dealsListing.view.snippets.ZDealTicket
import com.application.zomato.deals.dealsListing.view.snippets.ZDealTicketData

class TicketAdapter(
    private val listener: ZDealTicket.TicketActions? = null,
) : ViewWidthDelegate<ZDealTicketData>(ZDealTicketData::class.java) {

    override fun createViewHolder(viewGroup: ViewGroup): DelegatingViewHolder<ZDealTicketData> {
        val view = ZDealTicket(viewGroup.context, actions = listener).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The ticket view fills both holder arguments, as in OptionalInfoAdapter.
        return DelegatingViewHolder(view, view)
    }

}
