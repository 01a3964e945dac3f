/*
 * Carries an icon, a title and a subtitle, each with its own color, as a list row of type 1010.
 */
package app.gold.unlock.item

import app.recyclerview.core.TypedItem

class GoldIconItem(@JvmField val icon: String, @JvmField val iconColor: Int, val title: String, @JvmField val textColor: Int, val subtitle: String, @JvmField val subTitleColor: Int) : TypedItem{
    override fun getType(): Int {
        return 1010
    }

}
