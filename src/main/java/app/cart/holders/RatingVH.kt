/*
 * Holds the views of a rating row in a RecyclerView list. Every view is nullable because
 * findViewById returns null when the layout lacks that id, so callers must null-check each one.
 */
package app.cart.holders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.snippets.RatingSnippetItem

class RatingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val ratingSnippet: RatingSnippetItem? = itemView.findViewById(ViewIds.ratingSnippet)
    val imageView: ImageView? = itemView.findViewById(ViewIds.image)
    val subtitleView: ZTextView? = itemView.findViewById(ViewIds.subtitle)
    val titleView: ZTextView? = itemView.findViewById(ViewIds.title)
}
