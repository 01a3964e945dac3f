/*
 * Builds holders for GoldRefundInfoSnippetData rows. Each holder gets a GoldRefundInfoSnippetView
 * created in code, sized to the parent's width and its own content height, with the interaction
 * callback wired in.
 */
package gold.refund.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.red.screens.cancelmembership.snippets.GoldRefundInfoSnippetData
import com.application.zomato.red.screens.cancelmembership.snippets.GoldRefundInfoSnippetView

class GoldRefundInfoSnippetDelegate(var callback: GoldRefundInfoSnippetView.Interaction? = null) : ViewWidthDelegate<GoldRefundInfoSnippetData>(
    GoldRefundInfoSnippetData::class.java,
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // The callback is read at creation, so reassigning it affects only holders created
        // afterwards; null is allowed.
        val widget = GoldRefundInfoSnippetView(context, interaction = callback)
        widget.layoutParams = ViewGroup.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return DelegatingViewHolder(widget, widget)
    }
}
