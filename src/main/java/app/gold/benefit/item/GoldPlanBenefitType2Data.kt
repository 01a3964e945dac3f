/*
 * Row model for up to two benefit section items side by side, type key 115.
 */
package app.gold.benefit.item

import app.banner.BenefitSectionItem
import app.recyclerview.core.TypedItem

data class GoldPlanBenefitType2Data(
    val firstItem: BenefitSectionItem,
    val secondItem: BenefitSectionItem?,
    val viewSize: Int = 0
): TypedItem {
    override fun getType(): Int = 115

    companion object
}
