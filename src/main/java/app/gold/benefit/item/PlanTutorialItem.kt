/*
 * Tutorial row with header, description and call-to-action text, rendered as type 109.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem

class PlanTutorialItem(
    val header: String?,
    val desc: String?,
    val cta: String?
) : TypedItem {
    override fun getType(): Int = 109
}
