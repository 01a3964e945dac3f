/*
 * Creates ZImageTextSnippetType4 rows for ImageTextSnippetDataType4 items, and every row shares
 * the delegate's ImageTextType4Listener. The optional spanCount, 1 by default, is forwarded to
 * ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.snippet.imagetext.ImageTextType4Listener
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ZImageTextSnippetType4
import common.utils.setLayoutParams

class ImageTextType4Delegate(
    private val interaction: ImageTextType4Listener,
    spanCount: Int = 1
): ViewWidthDelegate<ImageTextSnippetDataType4>(ImageTextSnippetDataType4::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType4(parent.context, interactionListener = interaction)
        // Layout params are set right after construction, before the view goes into its holder.
        // They come from the type 4 items-per-screen dimension and the inherited viewWidth.
        view.setLayoutParams(Dimen.items_per_screen_image_text_type_4, width = viewWidth)

        return DelegatingViewHolder(view, view)
    }
}
