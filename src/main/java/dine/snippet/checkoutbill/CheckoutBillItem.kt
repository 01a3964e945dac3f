/*
 * Builds the row view for checkout bill-item data: createViewHolder makes a
 * ZDineCheckoutBillItemType1 wired to the optional interaction, sizes it to full width and content
 * height, applies the optional layout config, and wraps it in a DelegatingViewHolder.
 */
package dine.snippet.checkoutbill

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.zomato.ui.lib.data.config.LayoutConfigData

/**
 * Renders checkout bill items.
 *
 * @param interaction The interaction listener for the bill view.
 * @param layoutConfig The layout configuration applied to the bill view.
 */
class CheckoutBillItem(
    private val interaction: ZDineCheckoutBillItemType1.Interaction? = null,
    private val layoutConfig: LayoutConfigData? = null
) : ViewWidthDelegate<ZDineCheckoutBillItemType1Data>(ZDineCheckoutBillItemType1Data::class.java) {

    /**
     * Each call makes a new view, so the interaction and layout config given to the constructor
     * are shared by every row this item creates.
     */
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineCheckoutBillItemType1Data> {
        val view = ZDineCheckoutBillItemType1(parent.context, interaction = interaction).apply {
            // MarginLayoutParams gives the view margin fields, which the plain
            // ViewGroup.LayoutParams used by the sibling items lack.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The layout config is applied after layoutParams are assigned, so it acts on the
        // margin-capable params made just above.
        ViewUtils2.setLayoutConfig(view, layoutConfig)
        return DelegatingViewHolder(view)
    }
}
