/*
 * Row model that wraps one benefit section item and reports type key 114.
 */
package app.gold.benefit.item

import app.banner.BenefitSectionItem
import app.recyclerview.core.TypedItem

data class GoldPlanBenefitType1Data(
    val sectionItem: BenefitSectionItem
): TypedItem {
    override fun getType(): Int = 114
}
