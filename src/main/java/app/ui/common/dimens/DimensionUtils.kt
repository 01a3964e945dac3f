/*
 * Converts dp to pixels using the system density and truncates the result, so 12dp at density 2.75
 * gives 33px.
 */
package app.ui.common.dimens

import android.content.res.Resources

object DimensionUtils {
    fun getDefaultLimit(): Int {
        return 35
    }

    fun dpToPx(dp: Int) =
        (dp * Resources.getSystem().displayMetrics.density).toInt()

    val DEFAULT_PADDING_PX = dpToPx(12)
}
