// Stand-in for the absent ui.lib snippet kit: the menu registers these renderers; no data of these snippet types exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package ui.android.rv.renderers

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ui.lib.snippets.KitRowRenderer

class TitleSubtitleSnippetType37Delegate(interaction: Any?) :
    KitRowRenderer<TitleSubtitleSnippetType37Delegate.Row>(TitleSubtitleSnippetType37Delegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
