// Stand-in for the absent ui.lib snippet kit: the pay cart registers these renderers; no data of these snippet types exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package ui.lib.snippets

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.SimpleViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Base of all the kit's renderer stand-ins (the menu's and the pay cart's): a list takes one renderer per row type, so
 * each is keyed on its own row type, which nothing in this project makes; no row ever reaches it.
 */
abstract class KitRowRenderer<T : UniversalRvData>(type: Class<T>) :
    TrackableViewRenderer<T, RecyclerView.ViewHolder>(type) {
    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder = SimpleViewHolder(View(group.context))
}

class TextSnippetRenderer(interaction: Any?) : KitRowRenderer<TextSnippetRenderer.Row>(TextSnippetRenderer.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ImageSnippetRenderer : KitRowRenderer<ImageSnippetRenderer.Row>(ImageSnippetRenderer.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class TitleSnippetRenderer : KitRowRenderer<TitleSnippetRenderer.Row>(TitleSnippetRenderer.Row::class.java) {
    class Row private constructor() : UniversalRvData
}

class ButtonSnippetRenderer(interaction: Any?) : KitRowRenderer<ButtonSnippetRenderer.Row>(ButtonSnippetRenderer.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
