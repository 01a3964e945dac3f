/*
 * Resolves theme attributes to colors and typefaces, and wraps contexts with an optional theme.
 */
package app.ui.theme

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

object ThemeUtils {
    fun resolveColor(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        // Expects the attribute to reference a color resource, since only its resource ID is read.
        return ContextCompat.getColor(context, typedValue.resourceId)
    }

    fun resolveTypeface(context: Context, attr: Int): Typeface? {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        return try {
            // Falls back to the default typeface when the font resource is not found.
            ResourcesCompat.getFont(context, typedValue.resourceId)
        } catch (e: Resources.NotFoundException) {
            Typeface.DEFAULT
        }
    }

    fun wrapContextWithTheme(context: Context, theme: Int): Context {
        // A theme of 0 means none, so the context is returned unwrapped.
        return if (theme == 0) {
            context
        } else {
            ContextThemeWrapper(context, theme)
        }
    }
}
