/*
 * Creates ZImageTextSnippetType5 rows for ImageTextSnippetDataType5 items and passes each the
 * delegate's ImageTextType5Listener. Each row is sized through setLayoutParams from the type 5
 * items-per-screen dimension and the viewWidth of ViewWidthDelegate, which also receives spanCount
 * (1 when omitted). The view is then wrapped in a DelegatingViewHolder that takes it in both
 * arguments.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.imagetext.type5.listener.ImageTextType5Listener
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ZImageTextSnippetType5
import common.utils.setLayoutParams

class ImageTextType5Delegate(
    private val interaction: ImageTextType5Listener,
    spanCount: Int = 1
): ViewWidthDelegate<ImageTextSnippetDataType5>(ImageTextSnippetDataType5::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZImageTextSnippetType5(parent.context, interactionListener = interaction).apply {
            setLayoutParams(
                Dimen.items_per_screen_image_text_type_5,
                width = viewWidth
            )
        }.let { DelegatingViewHolder(it, it) }
    }
}
