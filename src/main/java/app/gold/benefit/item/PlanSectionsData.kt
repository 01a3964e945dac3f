package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import com.application.zomato.red.data.PlanSectionItem

/**
 * The list is fixed, but selectedIndex is mutable and may change after construction.
 */
class PlanSectionsData(val sections: List<PlanSectionItem>, var selectedIndex: Int) : TypedItem {
    override fun getType(): Int = 106
}
