package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import com.application.zomato.red.data.PlanSectionItem

/**
 * The list is fixed, but index is mutable and may change after construction.
 */
class PlanSectionsData(val data: List<PlanSectionItem>, var index: Int) : TypedItem {
    override fun getType(): Int = 106
}
