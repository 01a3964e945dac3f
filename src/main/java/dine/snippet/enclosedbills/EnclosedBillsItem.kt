/*
 * Creates the enclosed-bills row: a ZDineEnclosedBillsView with the optional interaction, full
 * width and content height, wrapped in a DelegatingViewHolder.
 */
package dine.snippet.enclosedbills

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.library.zomato.ordering.dine.commons.snippets.enclosedBillsView.ZDineEnclosedBillsData
import com.library.zomato.ordering.dine.commons.snippets.enclosedBillsView.ZDineEnclosedBillsView

class EnclosedBillsItem(
    private val interaction: ZDineEnclosedBillsView.Interaction? = null
) : ViewWidthDelegate<ZDineEnclosedBillsData>(ZDineEnclosedBillsData::class.java) {
    /**
     * A new view is built on each call, and all of them share the one interaction passed to the
     * constructor.
     */
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDineEnclosedBillsData> {
        val view = ZDineEnclosedBillsView(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
         // The same view instance is passed in both argument positions of the holder.
         return DelegatingViewHolder(view, view)
    }
}
