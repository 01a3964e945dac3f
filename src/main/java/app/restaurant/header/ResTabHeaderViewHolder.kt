/*
 * Caches the title, action button and icon views of a tab header row, and carries the
 * ActionItemListener that clicks are forwarded to.
 */
package app.restaurant.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import app.restaurant.callbacks.ActionItemListener
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView

class ResTabHeaderViewHolder(itemView: View, val resTabHeaderInteraction: ActionItemListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * findViewById gives null when the layout lacks the id, so each view is nullable.
     */
    val titleText: ZTextView? = itemView.findViewById(ViewIds.tabPageTitle)
    val actionButton: ZButton? = itemView.findViewById(ViewIds.headerTitleAction)
    val icon: ZRoundedImageView? = itemView.findViewById(ViewIds.iconImage)
}
