/*
 * Item for a text row; its fixed type, 3067, sends it to the factory's text view holder branch.
 */
package app.gold.viewholder

import app.recyclerview.core.TypedItem

data class GoldTextRVData(
    @JvmField val text: String,
    @JvmField val textColor: Int,
    @JvmField val textViewType: Int,
    @JvmField val topMargin: Int = 0
) : TypedItem {
    override fun getType(): Int = 3067
}
