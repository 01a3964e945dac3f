/*
 * Creates rows for ImageTextSnippetDataType42 items with a span size defaulting to 1; each
 * ZImageTextSnippetType42 gets the listener in its constructor and is sized from the type 42
 * per-screen count and the delegate's viewWidth.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType42Listener
import app.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ZImageTextSnippetType42

internal class ImageTextType42Renderer(
    private val interaction: ImageTextType42Listener,
    spanSize: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType42>(ImageTextSnippetDataType42::class.java, spanSize) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZImageTextSnippetType42(context = parent.context, interaction = interaction).apply {
                // The width is taken from viewWidth at creation time, so each holder keeps the
                // size computed when it was built.
                ViewUtils.setLayoutParams(this, Dimen.items_per_screen_image_text_type_42, viewWidth)
            }

        return DelegatingViewHolder(view, view)
    }
}
