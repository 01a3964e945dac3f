package app.gold.benefit.item

import app.recyclerview.core.TypedItem

/**
 * A plan detail row (type 101): its name, an optional price and texts, and the action that a tap
 * opens (none: the row does not react to taps).
 */
class DetailData(
    val name: String?,
    val price: String?,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val deeplink: String?,
    val clickAction: String?
) : TypedItem {
    override fun getType(): Int = 101
}
