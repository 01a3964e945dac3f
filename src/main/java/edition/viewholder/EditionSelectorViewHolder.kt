/*
 * Selector list item holder that caches a title, subtitle and tag view, and carries the listener
 * that receives its clicks.
 */
package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.library.edition.misc.models.EditionSelectorData
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import edition.deeplink.IdRes

class EditionSelectorViewHolder(val rootView: View, val interaction: SelectorClickListener) :
    RecyclerView.ViewHolder(rootView) {
    val title: ZTextView = rootView.findViewById(IdRes.tv_edition_selector_title)
    val subtitle: ZTextView = rootView.findViewById(IdRes.tv_edition_selector_sub_title)
    val tag: ZTag = rootView.findViewById(IdRes.tag_edition_selector)

    /**
     * EditionSelectorClickListener calls this with the clicked data and the holder's adapter
     * position at the time of the click.
     */
    interface SelectorClickListener {
        fun onSelectorClick(data: EditionSelectorData, position: Int)
    }
}
