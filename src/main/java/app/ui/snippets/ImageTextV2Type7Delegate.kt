/*
 * Builds view holders for v2 type 7 image-text snippets. Each holder wraps a snippet that gets the
 * interaction and is sized from an items-per-screen dimension resource and the delegate's
 * viewWidth. The span count, defaulting to 1, is passed to ReadOnlyDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.action.snippets.v2type7.ImageTextV2Type7Interaction
import app.feature.horizontaloverlay.ReadOnlyDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetType7
import app.ui.util.setLayoutParams

class ImageTextV2Type7Delegate(
    private val interaction: ImageTextV2Type7Interaction,
    spanCount: Int = 1
) : ReadOnlyDelegate<ZV2ImageTextSnippetDataType7>(ZV2ImageTextSnippetDataType7::class.java, spanCount) {

    override fun createViewHolder(c: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV2ImageTextSnippetType7(c.context, interaction = interaction).apply {
            // Sizing depends on viewWidth as the base delegate holds it when this holder is
            // created.
            setLayoutParams(R.dimen.items_per_screen_image_text_v2_type_7, viewWidth)
        }
        // One snippet instance fills all three ImageTextV2Type7ViewHolder arguments.
        return ImageTextV2Type7ViewHolder(snippet, snippet, snippet)
    }
}
