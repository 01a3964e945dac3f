/*
 * Holds the title, subtitle, action text and deeplink strings for one list row of type 1011.
 */
package app.gold.unlock.item

import app.recyclerview.core.TypedItem

class ActionItem(@JvmField var title: String, @JvmField var subtitle: String, @JvmField var actionText: String, @JvmField var deeplink: String) : TypedItem {
    override fun getType(): Int {
        return 1011
    }

}
