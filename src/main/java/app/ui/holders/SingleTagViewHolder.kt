/*
 * Holds the tag view of a single-tag snippet, found once at construction.
 */
package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTag
import app.ResourceIds

class SingleTagViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val tagView: ZTag = itemView.findViewById(ResourceIds.singleTagSnippetTag)
}
