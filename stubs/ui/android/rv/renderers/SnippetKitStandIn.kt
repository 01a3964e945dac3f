// Stand-in for the absent ui.lib snippet kit: the menu registers these renderers; no data of these snippet types exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package ui.android.rv.renderers

import ui.lib.snippets.delegates.SnippetKitRenderer

class TitleSubtitleSnippetType37Delegate(interaction: Any?) : SnippetKitRenderer()
