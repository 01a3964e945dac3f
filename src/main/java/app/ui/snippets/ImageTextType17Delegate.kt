/*
 * Builds list rows for ImageTextSnippetDataType17 items, each a ZImageTextSnippetType17 wired to
 * the delegate's ImageTextType17Interaction. Width is not fixed here. The layout params come from
 * the type 17 items-per-screen dimension together with viewWidth inherited from ViewWidthDelegate.
 * spanCount, which defaults to 1, is handed straight to that base class.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import common.ui.kit.core.snippet.support.interaction.imagetext.ImageTextType17Interaction
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ZImageTextSnippetType17
import common.utils.setLayoutParams

class ImageTextType17Delegate(
    private val interaction: ImageTextType17Interaction,
    spanCount: Int = 1
): ViewWidthDelegate<ImageTextSnippetDataType17>(ImageTextSnippetDataType17::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZImageTextSnippetType17(parent.context, interactionListener = interaction).apply {
            setLayoutParams(
                Dimen.items_per_screen_image_text_type_17,
                width = viewWidth
            )
        }.let { DelegatingViewHolder(it, it) }
    }
}
