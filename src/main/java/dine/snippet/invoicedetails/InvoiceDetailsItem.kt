/*
 * Creates the invoice details row: a ZDineInvoiceDetailsView with the optional
 * InvoiceActionListener, full width and content height, wrapped in a DelegatingViewHolder.
 */
package dine.snippet.invoicedetails

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.ZDineInvoiceDetailsData
import com.library.zomato.ordering.dine.commons.snippets.invoiceDetailsView.ZDineInvoiceDetailsView

class InvoiceDetailsItem(
    private val interaction: ZDineInvoiceDetailsView.InvoiceActionListener? = null
) : ViewWidthDelegate<ZDineInvoiceDetailsData>(ZDineInvoiceDetailsData::class.java) {
    /**
     * The listener is handed to the view as its interaction argument, and it may be null.
     */
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineInvoiceDetailsData> {
        val view = ZDineInvoiceDetailsView(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
         // The same view instance is passed in both argument positions of the holder.
         return DelegatingViewHolder(view, view)
    }
}
