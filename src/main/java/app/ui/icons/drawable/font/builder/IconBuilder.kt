package app.ui.icons.drawable.font.builder

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Builds an icon-font glyph drawable: set its icon code, colour and size (px), then take
 * [drawable] (drawn by ui.icon.IconDrawable).
 */
class IconBuilder(context: Context) {
    private var icon: String = ""
    private var color: Int = 0
    private var size: Int = -1

    fun setIcon(icon: String?) {
        this.icon = icon ?: ""
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setSize(size: Int) {
        this.size = size
    }

    val drawable: Drawable
        get() = ui.icon.IconDrawable().apply {
            iconChar = icon
            setIconColor(color)
            intrinsicSize = size
        }
}
