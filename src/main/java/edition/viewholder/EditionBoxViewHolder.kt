/*
 * Box list item holder that looks up its title and subtitle views once, when it is constructed.
 */
package edition.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTextView
import edition.deeplink.IdRes

/**
 * Views are found by id in the constructor, so the layout must contain both ids or the non-null
 * fields fail.
 */
class EditionBoxViewHolder(val rootView: View) :
    RecyclerView.ViewHolder(rootView) {
    val title: ZTextView = rootView.findViewById(IdRes.tv_edition_box_title)
    val subtitle: ZTextView = rootView.findViewById(IdRes.tv_edition_box_subtitle)
}
