/*
 * Creates holders for ImageTextSnippetDataType28 items, each wrapping a new
 * ZImageTextSnippetType28 that gets the required click listener.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ZImageTextSnippetType28

class ImageTextSnippetType28Delegate(
    private val interaction: ZImageTextSnippetType28.ItemClickListener,
    spanCount: Int = 1,
) : ViewWidthDelegate<ImageTextSnippetDataType28>(ImageTextSnippetDataType28::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Unlike the type 25 and type 29 delegates, no layout params are set here, so sizing is
        // left to the view itself and the RecyclerView that adds it.
        val type = ZImageTextSnippetType28(parent.context, null, 0,interaction)
        return DelegatingViewHolder(
            type, type
        )
    }



}
