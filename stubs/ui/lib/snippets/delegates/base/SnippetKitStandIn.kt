// Stand-in for the absent ui.lib snippet kit: the menu registers this renderer; no data of its row type exists
// in this project (no data class, view or type token of it is in the tree), so it renders nothing.
package ui.lib.snippets.delegates.base

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ui.lib.snippets.KitRowRenderer

class HorizontalRVTouchDisabledRenderer(interaction: Any?, listInteraction: Any?) :
    KitRowRenderer<HorizontalRVTouchDisabledRenderer.Row>(HorizontalRVTouchDisabledRenderer.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
