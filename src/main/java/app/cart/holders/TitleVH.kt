package app.cart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZTextView

/**
 * Holds only a title view for a header row.
 */
class TitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var titleView: ZTextView = itemView.findViewById(ViewIds.title)
}
