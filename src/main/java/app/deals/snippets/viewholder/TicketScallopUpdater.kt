/*
 * A Runnable that places the scallop on the ticket background at the bottom edge of the header
 * plus two card rows, as a percentage of the whole ticket height. It reads measured heights, so it
 * gives useful values only after the ticket has been laid out.
 */
package app.deals.snippets.viewholder

import android.widget.LinearLayout
import com.application.zomato.deals.dealsListing.view.snippets.ZDealTicket
import com.zomato.ui.lib.atom.ZTicketBackground

class TicketScallopUpdater(private val zDealTicket: ZDealTicket) : Runnable {
    override fun run() {
        // A zero height, as before layout, makes the division below give Infinity, or NaN when the
        // sum is also zero.
        val mainHeight = zDealTicket.height
        // The casts and the !! calls throw if a cached view is missing or has another type.
        val first = (zDealTicket.getCachedView(app.resources5.ViewIds.ticketInfoHeader) as LinearLayout).height
        val margG = first + zDealTicket.getCachedView(app.resources5.ViewIds.ticketCardTypeThree1)!!.height
        // For example, a 40 px header, rows of 60 and 50, and a 300 px ticket give 150 / 300 * 100
        // = 50 percent.
        val scallopPoint = (margG + zDealTicket.getCachedView(app.resources5.ViewIds.ticketCardTypeThree2)!!.height).toFloat()
        // Scallop sits below the header and both card rows, as a percent of the ticket height
        (zDealTicket.getCachedView(app.resources5.ViewIds.ticket_background) as ZTicketBackground)
                .setScallopPositionPercent((scallopPoint / mainHeight) * 100)
    }

}
