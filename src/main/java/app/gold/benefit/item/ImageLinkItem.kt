/*
 * Image row with optional link and tracking text; PlanAdapter renders type 108 with
 * GoldImageViewHolder.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem

public open class ImageLinkItem(
    val image: String?,
    val deeplink: String? = "",
    val trackingData: String? = ""
) : TypedItem {

    override fun getType(): Int = 108
}
