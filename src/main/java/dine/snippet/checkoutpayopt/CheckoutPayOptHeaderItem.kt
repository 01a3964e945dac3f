/*
 * Supplies the payment-option header row by wrapping a new ZDineCheckoutPayOptHeader, with the
 * optional interaction, in a DelegatingViewHolder.
 */
package dine.snippet.checkoutpayopt

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeader
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader.ZDineCheckoutPayOptHeaderData

class CheckoutPayOptHeaderItem(
    private val interaction: ZDineCheckoutPayOptHeader.Interaction? = null
) : ViewWidthDelegate<ZDineCheckoutPayOptHeaderData>(ZDineCheckoutPayOptHeaderData::class.java) {
    /**
     * No layoutParams are set here, so the RecyclerView supplies its layout manager's default
     * params when the view is attached.
     */
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineCheckoutPayOptHeaderData> =
            DelegatingViewHolder(
                    ZDineCheckoutPayOptHeader(parent.context, interaction = interaction)
            )
}
