/*
 * Converts dp to pixels by screen density, adding 0.5 for rounding.
 */
package ui.density

import android.content.Context

fun dpToPx(context: Context, dp: Float): Float {
    val density = context.resources.displayMetrics.density
    return dp * density + 0.5f
}
