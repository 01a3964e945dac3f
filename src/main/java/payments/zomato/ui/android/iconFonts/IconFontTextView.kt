/*
 * A TextView whose content is centred and drawn in the wasabi icon font. The context is wrapped
 * with a theme before it reaches TextView.
 */
package payments.zomato.ui.android.iconFonts

import androidx.core.content.res.ResourcesCompat as k
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import app.ui.theme.ThemeUtils
import kit.ui.res.font.IconFonts

class IconFontTextView @JvmOverloads constructor(
    val ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TextView(ThemeUtils.wrapContextWithTheme(ctx, defStyleRes), attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        // The icon font is loaded from the application context when one is available
        typeface = ctx.applicationContext?.let { k.getFont(it, IconFonts.wasabi) }
    }
}
