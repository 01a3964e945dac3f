/*
 * Renders ImageTextSnippetDataType21 items as ZImageTextSnippetType21 views with an optional
 * interaction that defaults to null. Each view's margins are set once, at creation, from the
 * type-21 items-per-screen dimension and viewWidth. No sizing is done at bind time.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import app.ui.util2.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ZImageTextSnippetType21

class SnippetRenderer22(
    private val interaction: ZImageTextSnippetType21.Interaction? = null, viewWidth: Int = 1
) : ViewWidthDelegate<ImageTextSnippetDataType21>(ImageTextSnippetDataType21::class.java, viewWidth) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZImageTextSnippetType21(parent.context, interaction = interaction)
        // This runs only when the holder is created, so recycled holders keep these margins.
        ViewUtils2.applyViewMargins(
            snippetView,
            Dimen.items_per_screen_image_text_type_21,
            viewWidth
        )
        return DelegatingViewHolder(snippetView, snippetView)
    }
}
