package ui.theme

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

// Called as ThemeUtils.resolveColor(...) from Java and Kotlin, hence an object.
object ThemeUtils {
/**
 * A style of 0 means no overlay, so the context is returned unchanged instead of being wrapped.
 */
@JvmStatic inline fun Context.wrapWithStyle(@StyleRes theme: Int) =
    if (theme == 0) this else ContextThemeWrapper(this, theme)

@ColorInt
@JvmStatic inline fun resolveColor(context: Context, @AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // The result of resolveAttribute is ignored; if the attribute is not in the theme, resourceId
    // stays 0 and getColor throws.
    context.theme.resolveAttribute(attr, typedValue, true)
    return ContextCompat.getColor(context, typedValue.resourceId)
}

@JvmStatic inline fun resolveTypeface(context: Context, @AttrRes attr: Int): Typeface? {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    // Only a missing resource falls back to Typeface.DEFAULT; getFont may still return null, hence the
    // nullable type.
    return try {
        ResourcesCompat.getFont(context, typedValue.resourceId)
    } catch (e: Resources.NotFoundException) {
        Typeface.DEFAULT
    }
}
}
