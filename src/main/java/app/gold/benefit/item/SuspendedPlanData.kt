/*
 * Wraps one non-null suspended plan section as a list item of type 107.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem
import com.application.zomato.red.data.SuspendedPlanSection

class SuspendedPlanData(val data : SuspendedPlanSection) : TypedItem {

    override fun getType(): Int = 107
}
