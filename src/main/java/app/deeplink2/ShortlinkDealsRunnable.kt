/*
 * Runnable that opens the deals page through the router, tagged with the source source_shortlink.
 */
package app.deeplink2

import com.application.zomato.deals.dealsListing.view.DealsPageActivity
import com.application.zomato.routers.ShortlinkRouter

class ShortlinkDealsRunnable(val router: ShortlinkRouter, val dealId: String) : Runnable {

    override fun run() {
        // toInt throws NumberFormatException if dealId is not a decimal integer.
        DealsPageActivity.startDealsPage(
            router,
            dealId.toInt(),
            "source_shortlink"
        )
    }

}
