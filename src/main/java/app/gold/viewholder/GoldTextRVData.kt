package app.gold.viewholder

import app.recyclerview.core.TypedItem

data class GoldTextRVData(
    val text: String,
    val textColor: Int,
    val textViewType: Int,
    val topMargin: Int = 0
) : TypedItem {
    /**
     * Must equal the 3067 branch in GoldViewHolderFactory, or these rows fall to the empty
     * fallback view.
     */
    override fun getType(): Int = 3067
}
