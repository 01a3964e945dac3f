/*
 * Story row with title, description, image and a mutable visibility flag, rendered by PlanAdapter
 * as type 111.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem

class PlanStoryItem(
    val title: String?,
    val desc: String?,
    val imageUrl: String?,
    var isVisible: Boolean = true
) : TypedItem {
    override fun getType(): Int = 111

}
