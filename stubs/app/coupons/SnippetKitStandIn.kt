// Stand-in for a renderer of the absent snippet kit (as ui.lib): the menu registers it; no data of this snippet type exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package app.coupons

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ui.lib.snippets.KitRowRenderer

class CrossPromotionSnippetType38DelegateItem :
    KitRowRenderer<CrossPromotionSnippetType38DelegateItem.Row>(CrossPromotionSnippetType38DelegateItem.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
