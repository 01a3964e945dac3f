/*
 * Keeps the last RatingSnippetRvData passed to setItem in a public field, null until the first
 * call.
 */
package app.gold.unlock2

import app.gold.unlock.item.RatingSnippetRvData
import app.ui.adapter.ItemReceiver

class UnlockItemHolder : ItemReceiver<RatingSnippetRvData> {
    @JvmField
    var item: RatingSnippetRvData? = null
    override fun setItem(item_T: RatingSnippetRvData) {
        item = item_T
    }
}
