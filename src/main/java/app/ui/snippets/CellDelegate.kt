/*
 * Renders ZCellData rows with CellViewHolder. createViewHolder inflates the type-1 cell layout
 * without attaching it and gives the holder the interaction. bindView runs the base bind before
 * holder.bind. rebindView binds again only from a ZCellData payload.
 */
package app.ui.snippets

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.ui.holders2.CellViewHolder
import app.extensions.getSafely
import com.zomato.ui.lib.data.cell.ZCellData

class CellDelegate(private val interaction: CellViewHolder.CellInteraction) :
    TrackableViewRenderer<ZCellData, CellViewHolder>(
        ZCellData::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): CellViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.layout_cell_snippet_type_1,
                parent,
                false
            )

        return CellViewHolder(itemView, interaction)
    }

    override fun bindView(item: ZCellData, holder: CellViewHolder?) {
        super.bindView(item, holder)
        holder?.bind(item)
    }

    /**
     * If the first payload is a ZCellData, the holder is bound with that payload instead of item.
     * Any other type, and every later payload, gets only the base rebind.
     */
    override fun rebindView(
        item: ZCellData,
        holder: CellViewHolder?,
        payloads: List<Any?>
    ) {
        super.rebindView(item, holder, payloads)
        (payloads.getSafely(0) as? ZCellData)?.let { holder?.bind(it) }
    }
}
