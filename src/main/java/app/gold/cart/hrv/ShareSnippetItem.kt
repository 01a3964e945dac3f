/*
 * Wraps share snippet data as a typed list item whose getType always returns 153.
 */
package app.gold.cart.hrv

import app.recyclerview.core.TypedItem
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1

open class ShareSnippetItem(val shareSnippetData: ZShareSnippetDataType1) :
    TypedItem {
    override fun getType(): Int = 153
}
