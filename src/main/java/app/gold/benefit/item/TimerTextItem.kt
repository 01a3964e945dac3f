/*
 * Row of styled texts, a click action and a mutable timer label; for type 154, PlanAdapter builds
 * a GoldLightningViewHolder for it.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.zdatakit.restaurantModals.ClickActionData

class TimerTextItem(
    val primaryText: ZTextData?,
    val secondaryText: ZTextData?,
    val tertiaryText: ZTextData?,
    val ctaText: ZTextData?,
    timerMillis: Long,
    countDownMillis: Long,
    val clickAction: ClickActionData?,
    var timerText: String
) : TypedItem {

    override fun getType(): Int = 154

}
