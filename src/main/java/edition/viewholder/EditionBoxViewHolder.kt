package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTextView
import edition.deeplink.IdRes

/**
 * Holds the title and subtitle views of a box row.
 */
class EditionBoxViewHolder(private val view: View) :
    RecyclerView.ViewHolder(view) {
    val title: ZTextView = view.findViewById(IdRes.tv_edition_box_title)
    val subtitle: ZTextView = view.findViewById(IdRes.tv_edition_box_subtitle)
}
