/*
 * List row for one plan section; PlanAdapter renders type 105 with HorizontalPlanViewHolder.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import com.application.zomato.red.data.PlanSectionItem

class HorizontalPlanItem (
    val data: PlanSectionItem,
    var isExpanded: Boolean,
    val refPosition: Int
) : TypedItem {

    override fun getType(): Int = 105

}
