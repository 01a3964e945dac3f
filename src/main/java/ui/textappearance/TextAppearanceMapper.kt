/*
 * Maps a numeric font weight, in steps of 100 from 100 to 800, to a text appearance style
 * resource. Any other value, such as 900 or 450, gets the regular style.
 */
package ui.textappearance

import app.resources4.Styles

fun forFontWeight(fontWeight: Int): Int {
    return when (fontWeight) {
        100 -> Styles.TextAppearance_Sushi_Thin
        200 -> Styles.TextAppearance_Sushi_ExtraLight
        300 -> Styles.TextAppearance_Sushi_Light
        400 -> Styles.TextAppearance_Sushi_Regular
        500 -> Styles.TextAppearance_Sushi_Medium
        600 -> Styles.TextAppearance_Sushi_SemiBold
        700 -> Styles.TextAppearance_Sushi_Bold
        800 -> Styles.TextAppearance_Sushi_ExtraBold
        else -> Styles.TextAppearance_Sushi_Regular
    }
}
