/*
 * Creates rows for ImageTextSnippetDataType41 items with a span size defaulting to 1; each view is
 * sized through ViewUtils from a per-screen item count resource and the delegate's viewWidth
 * rather than from fixed layout params.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType41Listener
import app.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ZImageTextSnippetType41

internal class ImageTextType41Renderer(
    private val interaction: ImageTextType41Listener,
    spanSize: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType41>(ImageTextSnippetDataType41::class.java, spanSize) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            ZImageTextSnippetType41(context = parent.context, interaction = interaction).apply {
                // viewWidth is read when the holder is created, so that value fixes this view's
                // size.
                ViewUtils.setLayoutParams(this, Dimen.items_per_screen_image_text_type_41, viewWidth)
            }

        return DelegatingViewHolder(view, view)
    }
}
