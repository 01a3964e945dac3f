package app.library.icons.font.data

import android.content.Context

/**
 * An icon-font glyph to show beside a button's text: the glyph's code and the space (px) between it
 * and the text. Built by IconFontBuilder from a dimension resource and the code.
 */
class IconFontData(val code: String?, val spacing: Int) {

    class IconFontBuilder(private val context: Context) {
        private var code: String? = null
        private var spacing: Int = 0

        /** dimenRes: the spacing's dimension resource. */
        fun setSpacing(dimenRes: Int) {
            spacing = context.resources.getDimensionPixelOffset(dimenRes)
        }

        fun setIconCode(code: String) {
            this.code = code
        }

        val iconData: IconFontData
            get() = IconFontData(code, spacing)
    }
}
