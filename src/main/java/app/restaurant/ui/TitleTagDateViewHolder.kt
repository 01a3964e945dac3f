/*
 * Holds a title text, a tag and a date text for one row, each found by id and null where the
 * layout lacks it.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView

class TitleTagDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: ZTextView? = itemView.findViewById(ViewIds.title)
    val tagView: ZTag? = itemView.findViewById(ViewIds.tagView)
    val dateView: ZTextView? = itemView.findViewById(ViewIds.date)
}
