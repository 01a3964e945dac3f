package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType43Listener
import app.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ZImageTextSnippetType43

/**
 * A renderer that creates [ZImageTextSnippetType43] views for [ImageTextSnippetDataType43] items.
 * @param interaction Interaction of the Snippet (Actions)
 */
internal class ImageTextType43Renderer(
    private val interaction: ImageTextType43Listener,
    spanSize: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType43>(ImageTextSnippetDataType43::class.java, spanSize) {

    /**
     * Create the ViewHolder holding a [ZImageTextSnippetType43] sized for the current view width.
     * @param parent The [ViewGroup] parent of this item.
     * @return The [RecyclerView.ViewHolder] wrapping this view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout params depend on viewWidth, so the width must be known before holders are
        // created. Otherwise items get the wrong size.
        val view =
            ZImageTextSnippetType43(context = parent.context, interaction = interaction).apply {
                // The item width is split by the items-per-screen value for type 43.
                ViewUtils.setLayoutParams(this, Dimen.items_per_screen_image_text_type_43, viewWidth)
            }

        return DelegatingViewHolder(view, view)
    }
}
