package app.iconfont

import android.content.Context
import app.icons.drawable.IconDrawable

/**
 * An icon-font glyph as a drawable (the search filter pills' dropdown and prefix icons): the
 * [IconDrawable] with the theme's icon font, centred and in the primary text colour.
 */
class IconFontDrawable : IconDrawable() {

    class Builder(context: Context) {

        val drawable = IconFontDrawable()

        init {
            // The theme's icon-font paint that IconDrawable's own builder prepares.
            drawable.paint = IconDrawable.Builder(context).icon.paint
        }

        /** The glyph to draw (an icon-font string). */
        fun text(text: String): Builder {
            drawable.text = text
            return this
        }

        /** The glyph of a server icon code; the code is the icon font's text. */
        fun setIconCode(code: String): Builder = text(code)

        /** The icon's size in pixels, reported as its intrinsic width and height. */
        fun setTextSize(size: Int): Builder {
            drawable.intrinsicSize = size
            return this
        }

        /** The glyph's colour. */
        fun setTextColor(color: Int): Builder {
            drawable.paint.color = color
            return this
        }
    }
}
