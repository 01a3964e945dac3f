/*
 * Holds a title and a body text view for one row, either of which is null if the layout has no
 * view with that id.
 */
package app.restaurant.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.zomato.ui.lib.atom.ZTextView

class TitleTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: ZTextView? = itemView.findViewById(ViewIds.title)
    val textView: ZTextView? = itemView.findViewById(ViewIds.text)
}
