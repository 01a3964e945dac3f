/*
 * Creates list rows for type-35 image-text data. Each holder wraps a new snippet built with the
 * optional listener, which defaults to null so rows can be made without one. The snippet is sized
 * from the type-35 items-per-screen dimension together with viewWidth. There is no rebind
 * override, so every update goes through the base delegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippet.imagetext.ImageTextType35Listener
import app.ui.util.setLayoutParams
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ZImageTextSnippetType35

class ImageTextType35Delegate(
    private val interactionListener: ImageTextType35Listener? = null,
    viewType: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType35>(
    ImageTextSnippetDataType35::class.java, viewType) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType35(parent.context, interactionListener = interactionListener)
        view.setLayoutParams(Dimen.items_per_screen_image_text_type_35, viewWidth)
        return DelegatingViewHolder(view, view)
    }
}
