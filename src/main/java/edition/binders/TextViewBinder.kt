/*
 * Creates TextItemViewHolder instances for EditionZTextViewData rows. bindView is not overridden,
 * so binding is left to DataBindingRenderer.
 */
package edition.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.LayoutIds
import app.feature.horizontaloverlay.DataBindingRenderer
import app.ui.holders.TextItemViewHolder
import com.zomato.library.edition.form.models.EditionZTextViewData

/**
 * interaction may be null and is read only when a holder is created, so reassigning it affects
 * only holders created afterwards.
 */
class TextViewBinder(
    var interaction: TextItemViewHolder.TextItemClickListener? = null
) : DataBindingRenderer(EditionZTextViewData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent?.context).inflate(LayoutIds.item_res_text_generic, parent, false)
        return TextItemViewHolder(
            itemView,
            interaction
        )
    }
}
