/*
 * Wraps an optional list of rating snippet data, null by default, as a data-class list row of type
 * 9999.
 */
package app.gold.unlock.item

import app.recyclerview.core.TypedItem
import com.zomato.ui.lib.snippets.RatingSnippetItemData

data class RatingSnippetRvData(@JvmField val ratingSnippetItemData:List<RatingSnippetItemData?>? = null) : TypedItem {
    override fun getType() = 9999
}
