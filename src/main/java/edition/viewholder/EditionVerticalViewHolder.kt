/*
 * Vertical list item holder that caches its icon, title and subtitle views, plus a separator view
 * drawn between items.
 */
package edition.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTextView
import edition.deeplink.IdRes

class EditionVerticalViewHolder(private val view: View) :
    RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(IdRes.iv_edition_vertical)
    val title: ZTextView = view.findViewById(IdRes.tv_edition_vertical_title)
    val subtitle: ZTextView = view.findViewById(IdRes.tv_edition_vertical_sub_title)
    /**
     * The layout must contain this separator id, unlike layouts used with
     * EditionVerticalSimpleViewHolder.
     */
    val separator: View = view.findViewById(IdRes.separator_edition_vertical_item)
}
