// Stand-in for the absent ui.lib snippet kit: the menu registers these renderers; no data of these snippet types exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package ui.lib.core.cards.dynamic

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ui.lib.snippets.KitRowRenderer

class CartCardHeaderTypeDynamicLabelDelegate(interaction: Any?) :
    KitRowRenderer<CartCardHeaderTypeDynamicLabelDelegate.Row>(CartCardHeaderTypeDynamicLabelDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
