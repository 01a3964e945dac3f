/*
 * Creates rows for ImageTextSnippetDataType14 items with a span size that defaults to 1 and is
 * handed to the delegate; each ZImageTextSnippetType14 receives the click listener through its
 * constructor.
 */
package app.ui.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14

internal class ImageTextType14Renderer(
    private val interaction: ZImageTextSnippetType14.ItemClickListener,
    spanSize: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType14>(ImageTextSnippetDataType14::class.java, spanSize) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZImageTextSnippetType14(ctx = parent.context, interaction = interaction)
        return DelegatingViewHolder(view, view)
    }

    /**
     * Returns the root_container child as the click target rather than the whole row; the result
     * is null if the view is null or lacks that child.
     */
    override fun getClickView(view: View?): View? = view?.findViewById<View>(ResourceIds.root_container)
}
