/*
 * A row with a title, subtitle, tick and triangle that reports taps through SelectableItemListener
 * together with its selected flag.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.android.tags.ZTriangle
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView

class SelectableItemHolder(itemView: View, private val listener: SelectableItemListener?) : RecyclerView.ViewHolder(itemView) {

    interface SelectableItemListener {
        fun onItemToggled(position: Int, select: Boolean)
    }

    /**
     * Non-null declarations make construction throw if any of these ids is missing from the
     * layout.
     */
    val titleView: ZTextView = itemView.findViewById(ViewIds.title)
    val subtitleView: ZTextView = itemView.findViewById(ViewIds.subtitle)
    val tickView: ZIconFontTextView = itemView.findViewById(ViewIds.tick)
    val triangleView: ZTriangle = itemView.findViewById(ViewIds.triangle_view)
    val backgroundView: View = itemView.findViewById(ViewIds.background_view)
    var selected = false

    init {
        itemView.setOnClickListener {
            // Passes selected as it stood before the tap. This class never flips it, so whoever
            // binds the row must keep it current. adapterPosition may be NO_POSITION (-1).
            listener?.onItemToggled(adapterPosition, selected)
        }
    }

}
