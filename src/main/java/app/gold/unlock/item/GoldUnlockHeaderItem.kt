/*
 * Holds mutable heading, title, visit id, unlock time and description strings for a list row of
 * type 1008.
 */
package app.gold.unlock.item

import app.recyclerview.core.TypedItem

class GoldUnlockHeaderItem(
    var heading: String,
    var title: String,
    var visitId: String,
    var unlockTime: String,
    var description: String
) : TypedItem {
    override fun getType(): Int {
        return 1008
    }

}
