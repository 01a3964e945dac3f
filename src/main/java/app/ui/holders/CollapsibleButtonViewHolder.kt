/*
 * Binds a collapsible button row. setData stores the item, paints the background from its colour
 * or a grey fallback, and shows the expanded or collapsed text. A click anywhere on the row
 * reports the most recently bound data, possibly null, to the listener.
 */
package app.ui.holders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import app.rv.anim.DataBindable
import app.ui.adapter.CollapsibleItemListener
import app.ColorRes
import app.ResourceIds
import app.ui.util.resolveColor
import app.ui.util.setTextData

class CollapsibleButtonViewHolder(itemView: View,
                                  private val listener: CollapsibleItemListener?
) : RecyclerView.ViewHolder(itemView), DataBindable<Any?> {

    private val textView: ZTextView? = itemView.findViewById(ResourceIds.collapsibleButton)
    private var data: ZCollapsibleButtonRendererData? = null

    init {
        itemView.setOnClickListener {
            listener?.onCollapsibleItemClicked(data)
        }
    }

    override fun setData(item: Any?) {
        // A null item clears the stored data and leaves the view as it was; a non-null item of
        // another type makes the cast throw.
        data = item as ZCollapsibleButtonRendererData?
        data?.let {
            // The grey fallback is used when the item's colour does not resolve.
            itemView.setBackgroundColor(
                itemView.context.resolveColor(
                    data?.bgColor)
                ?: ContextCompat.getColor(itemView.context, ColorRes.sushi_grey_200)
            )
            // A null isExpanded counts as collapsed.
            if (it.isExpanded == true) {
                textView.setTextData(ZTextData
                    .create(22, textData = it.expandedText))
            } else {
                textView.setTextData(ZTextData
                    .create(22, textData = it.collapsedText))
            }
        }
    }
}
