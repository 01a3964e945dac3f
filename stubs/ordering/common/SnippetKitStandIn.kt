// Stand-in for the absent snippet kit: the pay cart registers this renderer; no data of its snippet type exists
// in this project (no data class, view or type token of it is in the tree), so it renders nothing.
package ordering.common

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ui.lib.snippets.KitRowRenderer

class EmptyStateRenderer : KitRowRenderer<EmptyStateRenderer.Row>(EmptyStateRenderer.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
