/*
 * Wraps one mutable int as a list item whose type is always the same fixed constant.
 */
package app.restaurant.editorialreview

import app.recyclerview.core.TypedItem

class TypedIntItem(
    @JvmField
    var value: Int
) : TypedItem {

    override fun getType(): Int {
        return 1005
    }
}
