/*
 * Renders ZCollapsibleButtonRendererData rows by inflating the collapsible-button layout and
 * handing it, with the optional listener, to CollapsibleButtonViewHolder; binding is left to the
 * DataBindingRenderer base.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.adapter.CollapsibleItemListener
import app.ui.holders.CollapsibleButtonViewHolder
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData

class CollapsibleButtonAdapter(val listener: CollapsibleItemListener? = null) :
    DataBindingRenderer(ZCollapsibleButtonRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false so RecyclerView attaches the view itself, while parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_collapsible_button, parent, false)
        return CollapsibleButtonViewHolder(view, listener)
    }


}
