/*
 * On click, logs a tile-tap analytics event carrying the card's position, then passes the card
 * model's deeplink to the listener's onCardMessage when both exist.
 */
package app.infinity.widgets

import android.view.View
import app.analytics.event.AnalyticsEvent
import infinity.booking.network.AnalyticsEvents
import com.application.zomato.infinity.misc.viewmodels.InfinityCardVM

class InfinityCardClickListener(private val cardVM: InfinityCardVM) : View.OnClickListener {
    override fun onClick(v: View?) {
        val event = AnalyticsEvent.newBuilder()
        event.eventName = AnalyticsEvents.dineOutTileTapped
        event.variable1 = cardVM.position.toString()
        event.variable2 = null
        event.send()
        // The event has already been sent at this point, so taps on cards without a deeplink are
        // still logged.
        cardVM.itemData?.model?.deeplink?.let { code ->
            cardVM.cardActionListener?.onCardMessage(code)
        }
    }
}
