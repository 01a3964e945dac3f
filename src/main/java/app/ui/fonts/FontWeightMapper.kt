/*
 * Maps numeric font weights to text appearance resources.
 */
package app.ui.fonts

import app.resource.TextAppearanceIds

object FontWeightMapper {
    fun getTextAppearanceForWeight(fontWeight: Int): Int {
        // Only the exact values 100 to 800 in steps of 100 have a match; any other value, such as
        // 900 or 450, falls back to Regular.
        return when (fontWeight) {
            100 -> TextAppearanceIds.TextAppearance_Payments_Thin
            200 -> TextAppearanceIds.TextAppearance_Payments_ExtraLight
            300 -> TextAppearanceIds.TextAppearance_Payments_Light
            400 -> TextAppearanceIds.TextAppearance_Payments_Regular
            500 -> TextAppearanceIds.TextAppearance_Payments_Medium
            600 -> TextAppearanceIds.TextAppearance_Payments_SemiBold
            700 -> TextAppearanceIds.TextAppearance_Payments_Bold
            800 -> TextAppearanceIds.TextAppearance_Payments_ExtraBold
            else -> TextAppearanceIds.TextAppearance_Payments_Regular
        }
    }
}
