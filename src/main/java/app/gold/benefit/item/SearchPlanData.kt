/*
 * A list item of type 112 that pairs an optional left and an optional right search plan section.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import com.application.zomato.red.data.SearchPlanSectionItem

class SearchPlanData(@JvmField val leftSection: SearchPlanSectionItem?, @JvmField val rightSection: SearchPlanSectionItem?) : TypedItem {
    override fun getType(): Int = 112
}
