/*
 * Creates holders for ImageTextSnippetDataType2 items. Each holder is a ZImageTextSnippetType2
 * sized from a per-screen column dimension and the delegate's viewWidth, and it sends its
 * interactions to the listener given here.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType2Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ZImageTextSnippetType2
import common.utils.ViewUtils2

class ImageTextType2Delegate(val interaction: ImageTextType2Listener, spanCount: Int = 1) : ViewWidthDelegate<ImageTextSnippetDataType2>(
    dataClass = ImageTextSnippetDataType2::class.java,
    spanCount = spanCount
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snippet = ZImageTextSnippetType2(context = context, interaction = interaction)
        // The size is set once, when the holder is created, from the
        // items_per_screen_image_text_type_2 dimension and viewWidth. It is not recomputed on each
        // bind.
        ViewUtils2.setLayoutParams(
            /* view = */ snippet,
            columnResId = Dimen.items_per_screen_image_text_type_2,
            viewWidth = viewWidth
        )
        // The snippet is both the item view and the holder's second argument.
        return DelegatingViewHolder(snippet, snippet)
    }
}
