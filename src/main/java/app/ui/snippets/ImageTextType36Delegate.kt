/*
 * Builds view holders for type 36 image-text items. Each holder wraps a new
 * ZImageTextSnippetType36 that is given the shared item interaction. The span count, which
 * defaults to 1, is passed up to ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36Item
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ZImageTextSnippetType36

class ImageTextType36Delegate(
    private val interaction: ZImageTextSnippetType36.ItemInteraction,
    spanCount: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType36Item>(
    ImageTextSnippetDataType36Item::class.java,
    spanCount
) {
    override fun createViewHolder(c: ViewGroup): RecyclerView.ViewHolder {
        // Every snippet created here shares the one interaction passed to the constructor.
        val snippet = ZImageTextSnippetType36(c.context, interaction = interaction)
        // The same snippet instance fills both DelegatingViewHolder arguments.
        return DelegatingViewHolder(snippet, snippet)
    }
}
