/*
 * Holder for the card row of view type 1009. Its primary action sends one analytics event the
 * first time it runs on this holder, and its secondary action does nothing.
 */
package app.gold.viewholder

import app.analytics.event.AnalyticsEvent
import app.bootstrap.AppPrefs
import app.gold.unlock.item.GoldCardItem
import app.gold.unlock2.GoldCardViewModel
import app.ui.adapter.BindingViewHolder
import app.ui.binding3.GoldCardBinding as LayoutGoldCardBinding
import app.ui.snippets.ActionCallbacks

class GoldCardViewHolder(
    binding: LayoutGoldCardBinding,
    viewModel: GoldCardViewModel
) : BindingViewHolder<Any, GoldCardViewModel>(binding, viewModel), ActionCallbacks {

    /**
     * The flag belongs to the holder, not the item, so a recycled holder bound to a new card still
     * sends nothing again.
     */
    private var cardShown = false

    override fun onPrimaryAction() {
        // Tracked only once per view holder
        if (!cardShown) {
            // Set before the event is built, so repeat calls skip sending even if building or
            // sending fails.
            cardShown = true
            val builder = AnalyticsEvent.builder()
            builder.eventName = "GOLD_EARLY_RENEWAL_BOX"
            builder.variable1 = "JLC_GOLD_VISIT_UNLOCKED_PAGE"
            builder.variable2 = AppPrefs.getUid2().toString()
            builder.send()
        }
    }

    override fun onSecondaryAction() {}

    companion object
}
