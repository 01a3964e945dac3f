/*
 * View model for an ad card built from a ZAdsObject. setItem stores the card data, sends a
 * one-time impression event, picks a state from whether the model is a see-all entry, then
 * notifies observers. Card actions and messages go out through the optional CardActionListener.
 */
package com.application.zomato.infinity.misc.viewmodels

import com.application.zomato.data.ZAdsObject
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.analytics.event.AnalyticsEvent
import app.ui.adapter.AdapterItemViewModel
import infinity.booking.network.AnalyticsEvents

class InfinityCardVM(val cardActionListener: CardActionListener?) : AdapterItemViewModel<Any>() {

    companion object {
        /**
         * isTracked lives on the data object, so rebinding the same instance to a recycled view
         * model does not resend the impression.
         */
        class ItemData(val model: ZAdsObject, var isTracked:Boolean = false) : UniversalRvData
    }

    @JvmField var itemData: ItemData? = null

    @JvmField var currentState: Int? = null

    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            // The impression is sent only once per item
            if (!it.isTracked) {
                AnalyticsEvent.newBuilder().apply {
                    eventName = AnalyticsEvents.dineOutRailImpression
                    variable1 = position.toString()
                }.send()
                itemData?.isTracked = true
            }
            // A see-all model gives state 200. Otherwise the state is 100, and a null model also
            // gives 100.
            this.currentState = if (itemData?.model?.isSeeAll() == true) 200 else 100
            this.notifyChange()
        }
    }

    interface CardActionListener {
        fun onCardAction(actionData: ActionItemData)
        fun onCardMessage(message: String)
    }

}
