/*
 * List item holding a tag's icon text, colour, title, drawable and rank.
 */
package app.restaurant.models

import android.graphics.drawable.Drawable
import app.recyclerview.core.TypedItem

class ImageTagItem(
    @JvmField val iconText: String?,
    @JvmField val color: Int?,
    @JvmField val title: String?,
    @JvmField val icon: Drawable?,
    @JvmField val rank: Int
) : TypedItem {
    companion object {
        @JvmField
        val TYPE = 531
    }

    override fun getType(): Int = TYPE
}
