/*
 * Renders ZTextViewItemRendererData by inflating item_res_text_generic into a TextItemViewHolder
 * that receives the click listener.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.holders.TextItemViewHolder
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/**
 * A renderer which supports [ZTextViewItemRendererData].
 *
 */
class ZTextViewRenderer(
    var clickListener: TextItemViewHolder.TextItemClickListener? = null
) : DataBindingRenderer(ZTextViewItemRendererData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_res_text_generic, parent, false)
        // clickListener is a var read at this point, so a change reaches only holders created
        // afterwards; existing holders keep the listener they were given.
        return TextItemViewHolder(view, clickListener)
    }
}
