package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import app.resources3.ResourceUtils
import com.application.zomato.R

/**
 * The description argument is ignored; the property below starts null whatever is passed.
 */
class GoldPlanBenefitType0Data(
    val title: String?,
    description: String?,
    var isEnabled: Boolean,
    var iconUrl: String?,
    var isHighlighted: Boolean = false,
    val textColor: Int = ResourceUtils.getColorById(R.color.sushi_color_dusty_grey),
    val backgroundColor: Int = ResourceUtils.getColorByName("green")
) : TypedItem {

    // Not filled from the constructor argument; assigned later by callers
    var description: String? = null

    /**
     * View type id used by the adapter to pick this item's renderer.
     */
    override fun getType(): Int = 1023
}
