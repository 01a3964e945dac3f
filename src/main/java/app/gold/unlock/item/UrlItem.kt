/*
 * Holds one mutable URL string as a list row of type 1012.
 */
package app.gold.unlock.item

import app.recyclerview.core.TypedItem

class UrlItem(var url: String) : TypedItem {
    override fun getType(): Int {
        return 1012
    }

}
