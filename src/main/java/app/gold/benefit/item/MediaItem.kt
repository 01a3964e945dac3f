/*
 * A list item of type 1022 holding three optional texts and a color code.
 */
package app.gold.benefit.item

import app.recyclerview.core.TypedItem

class MediaItem(val primaryText: String?, var secondaryText: String?, val tertiaryText: String?, @JvmField val colorCode: Int = 27) : TypedItem {
    override fun getType(): Int = 1022
}
