/*
 * Row model for a gold plan benefit with a title, icon and enabled and highlight flags.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import app.resources3.ResourceUtils
import com.application.zomato.R

class GoldPlanBenefitType0Data(
    @JvmField val title: String?,
    description: String?,
    @JvmField var isEnabled: Boolean,
    @JvmField var iconUrl: String?,
    @JvmField var isHighlighted: Boolean = false,
    @JvmField val textColor: Int = ResourceUtils.getColorById(R.color.sushi_color_dusty_grey),
    @JvmField val backgroundColor: Int = ResourceUtils.getColorByName("green")
) : TypedItem {

    // Not filled from the constructor argument; assigned later by callers
    @JvmField var description: String? = null

    /**
     * Fixed type key that separates this row from its sibling rows, which return 114 and 115.
     */
    override fun getType(): Int = 1023
}
