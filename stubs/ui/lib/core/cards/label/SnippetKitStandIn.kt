// Stand-in for the absent ui.lib snippet kit: the menu registers these renderers; no data of these snippet types exists
// in this project (no data class, view or type token of them is in the tree), so each one renders nothing.
package ui.lib.core.cards.label

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import ui.lib.snippets.KitRowRenderer

class CartCardHeaderTypeLabelDelegate(interaction: Any?) :
    KitRowRenderer<CartCardHeaderTypeLabelDelegate.Row>(CartCardHeaderTypeLabelDelegate.Row::class.java) {
    class Row private constructor() : UniversalRvData
}
