package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingCallbackViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippets.imagetext8.ImageTextType8Interaction
import app.ui.util2.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ZImageTextSnippetType8

/**
 * Renders the restaurant page's snippet rail items (type 8 image-text cards) sized to the items per
 * screen of type 8, like [SnippetRenderer21] but without its slide-in animation.
 */
class SnippetRenderer24(
    private val interaction: ImageTextType8Interaction?, viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType8>(ImageTextSnippetDataType8::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZImageTextSnippetType8(parent.context, interaction = interaction)
        ViewUtils2.applyViewMargins(snippetView, Dimen.items_per_screen_image_text_type_8, viewWidth)
        return DelegatingCallbackViewHolder(snippetView, snippetView)
    }
}
