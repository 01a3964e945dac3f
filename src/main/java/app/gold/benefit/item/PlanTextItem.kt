/*
 * Row of sort values and display text; for type 100, PlanAdapter builds a PlanHeaderViewHolder.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem

class PlanTextItem(
    val sortDisplayText: String?,
    val sortValue: String?,
    val sortOrderCurrentValue: String?,
    val primaryText: String?,
    secondText: String?
) : TypedItem {
    override fun getType(): Int = 100

}
