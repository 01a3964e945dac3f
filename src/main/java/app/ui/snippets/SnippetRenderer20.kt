/*
 * Renders ImageTextSnippetDataType7 items as ZImageTextSnippetType7 views wired to the given
 * interaction. Each view gets its margins once, at creation, from an items-per-screen dimension
 * and viewWidth. The base delegate does all the binding.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.snippets.imagetext7.ImageTextType7Interaction
import app.ui.util2.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ZImageTextSnippetType7

class SnippetRenderer20(
    private val interaction: ImageTextType7Interaction, viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType7>(ImageTextSnippetDataType7::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZImageTextSnippetType7(parent.context, interaction = interaction)
        // This reads items_per_screen_image_text_type_5, so changing that dimension also changes
        // the width of these views.
        ViewUtils2.applyViewMargins(
            snippetView,
            Dimen.items_per_screen_image_text_type_5,
            viewWidth
        )
        return DelegatingViewHolder(snippetView, snippetView)
    }
}
