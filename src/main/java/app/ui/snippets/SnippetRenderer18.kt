/*
 * Renders ImageTextSnippetDataType6 items as ZImageTextSnippetType6 views wired to the given
 * listener. Sizing happens once, when the holder is created, through margins computed from the
 * type-6 items-per-screen dimension and viewWidth. Binding is left entirely to the base delegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.imagetext.type6.listener.ImageTextType6Listener
import app.ui.util2.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ZImageTextSnippetType6

class SnippetRenderer18(
    private val interaction: ImageTextType6Listener, viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType6>(ImageTextSnippetDataType6::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZImageTextSnippetType6(parent.context, interaction = interaction)
        // Margins are applied at creation rather than at bind, so a recycled holder keeps them for
        // every item it shows.
        ViewUtils2.applyViewMargins(
            snippetView,
            Dimen.items_per_screen_image_text_type_6,
            viewWidth
        )
        return DelegatingViewHolder(snippetView, snippetView)
    }
}
