/*
 * Supplies list view holders for payment pending snippet data: the base delegate is keyed by the
 * data class, and each holder wraps a new ZDinePaymentPendingView that fills the parent's width
 * and wraps its height.
 */
package dine.snippet.paymentpending

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet.ZDinePaymentPendingSnippetData
import com.library.zomato.ordering.dine.commons.snippets.paymentPendingSnippet.ZDinePaymentPendingView

/**
 * Renders the payment pending rows (ZDinePaymentPendingSnippetData) with ZDinePaymentPendingView;
 * its button reports to the interaction, which may be null.
 */
class PaymentPendingSnippet(
    private val interaction: ZDinePaymentPendingView.Interaction? = null
) : ViewWidthDelegate<ZDinePaymentPendingSnippetData>(ZDinePaymentPendingSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDinePaymentPendingSnippetData> {
        // Every view this delegate creates gets the same interaction object given to the
        // constructor, so one listener serves all payment pending rows.
        val view = ZDinePaymentPendingView(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DelegatingViewHolder(view)
    }
}
