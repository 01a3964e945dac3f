package app.core.common.icon.font.drawable

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Builds an icon-font glyph drawable: set the icon [code], its [color] and its [size] (px), then
 * take [drawable] (drawn by ui.icon.IconDrawable).
 */
class IconDrawable(context: Context) {
    var code: String? = null
    var color: Int = 0
    var size: Int = -1

    val drawable: Drawable
        get() = ui.icon.IconDrawable().apply {
            iconChar = code ?: ""
            setIconColor(color)
            intrinsicSize = size
        }
}
