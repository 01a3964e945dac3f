/*
 * Maps a palette name and a numeric shade to a color resource, then resolves that resource to a
 * color int through a context. The name and shade sit in mutable fields that can be set by the
 * constructors, by the chainable setColorName or by direct assignment. Nothing is looked up until
 * resolveColor runs, so the fields can be changed in any order before that call. The context is
 * fixed at construction and is used only for the final resource lookup.
 */
package ui.color

import android.content.Context
import androidx.core.content.ContextCompat
import app.resources4.Colors

/**
 * resolveColor reads the current field values on each call, so one instance can serve several
 * colors if colorName and shade are changed between calls.
 */
class ColorBuilder {

    /**
     * Matched case-sensitively against the lowercase names in resolveColor, so a value such as
     * Blue matches nothing and lands in the fallback branch whatever the shade.
     */
    var colorName = "red"
    /**
     * Defaults to 500, which has no branch of its own in resolveColor. 500 and any value other
     * than 50, 100, 200, 300, 400, 600, 700, 800 or 900 select the family's 500 resource, so 250
     * gives the same color as 500.
     */
    var shade = 500

    /**
     * Leaves the defaults in place, so an unchanged instance resolves red 500.
     */
    constructor(context: Context) {
        this.context = context
    }

    /**
     * Sets all three values at once; the shade is not checked here, so an unlisted value only
     * shows up later as the 500 fallback.
     */
    constructor(context: Context, color: String, shade: Int) {
        this.context = context
        this.colorName = color
        this.shade = shade
    }

    /**
     * Declared after the constructors but assigned in both of them, which Kotlin allows for a val
     * when the class has no primary constructor. It is never reassigned, so every resolveColor
     * call resolves through the context given at construction.
     */
    val context: Context

    /**
     * Returns this so the name can be set inline, as in
     * ColorBuilder(context).setColorName("teal").resolveColor(). shade has no such setter and is
     * assigned directly.
     */
    fun setColorName(color: String): ColorBuilder {
        this.colorName = color
        return this
    }

    /**
     * A two-level when: the outer branch picks the color family by name, the inner one picks the
     * shade, and the chosen resource id is turned into a color int at the end. For example, teal
     * with shade 700 resolves sushi_teal_700, while teal with shade 0 resolves sushi_teal_500.
     */
    fun resolveColor(): Int {
        // Every family branch lists the same nine explicit shades and puts 500 in its else arm.
        // Shade 50 maps to a resource with a zero-padded 050 suffix. Black and white have no shade
        // branch and ignore the shade entirely.
        val color = when (colorName) {
            "red" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_red_050
                // Only exact matches count: 150 or 99 skip all these arms and fall to the 500
                // resource below.
                100 -> Colors.sushi_red_100
                200 -> Colors.sushi_red_200
                300 -> Colors.sushi_red_300
                400 -> Colors.sushi_red_400
                600 -> Colors.sushi_red_600
                700 -> Colors.sushi_red_700
                800 -> Colors.sushi_red_800
                900 -> Colors.sushi_red_900
                else -> Colors.sushi_red_500
                // @formatter:on
            }
            "pink" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_pink_050
                100 -> Colors.sushi_pink_100
                200 -> Colors.sushi_pink_200
                300 -> Colors.sushi_pink_300
                400 -> Colors.sushi_pink_400
                600 -> Colors.sushi_pink_600
                700 -> Colors.sushi_pink_700
                800 -> Colors.sushi_pink_800
                900 -> Colors.sushi_pink_900
                else -> Colors.sushi_pink_500
                // @formatter:on
            }
            "purple" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_purple_050
                100 -> Colors.sushi_purple_100
                200 -> Colors.sushi_purple_200
                300 -> Colors.sushi_purple_300
                400 -> Colors.sushi_purple_400
                600 -> Colors.sushi_purple_600
                700 -> Colors.sushi_purple_700
                800 -> Colors.sushi_purple_800
                900 -> Colors.sushi_purple_900
                else -> Colors.sushi_purple_500
                // @formatter:on
            }
            "indigo" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_indigo_050
                100 -> Colors.sushi_indigo_100
                200 -> Colors.sushi_indigo_200
                300 -> Colors.sushi_indigo_300
                400 -> Colors.sushi_indigo_400
                600 -> Colors.sushi_indigo_600
                700 -> Colors.sushi_indigo_700
                800 -> Colors.sushi_indigo_800
                900 -> Colors.sushi_indigo_900
                else -> Colors.sushi_indigo_500
                // @formatter:on
            }
            "blue" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_blue_050
                100 -> Colors.sushi_blue_100
                200 -> Colors.sushi_blue_200
                300 -> Colors.sushi_blue_300
                400 -> Colors.sushi_blue_400
                600 -> Colors.sushi_blue_600
                700 -> Colors.sushi_blue_700
                800 -> Colors.sushi_blue_800
                900 -> Colors.sushi_blue_900
                else -> Colors.sushi_blue_500
            // @formatter:on
            }
            "teal" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_teal_050
                100 -> Colors.sushi_teal_100
                200 -> Colors.sushi_teal_200
                300 -> Colors.sushi_teal_300
                400 -> Colors.sushi_teal_400
                600 -> Colors.sushi_teal_600
                700 -> Colors.sushi_teal_700
                800 -> Colors.sushi_teal_800
                900 -> Colors.sushi_teal_900
                else -> Colors.sushi_teal_500
                // @formatter:on
            }
            "green" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_green_050
                100 -> Colors.sushi_green_100
                200 -> Colors.sushi_green_200
                300 -> Colors.sushi_green_300
                400 -> Colors.sushi_green_400
                600 -> Colors.sushi_green_600
                700 -> Colors.sushi_green_700
                800 -> Colors.sushi_green_800
                900 -> Colors.sushi_green_900
                else -> Colors.sushi_green_500
                // @formatter:on
            }
            "lime" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_lime_050
                100 -> Colors.sushi_lime_100
                200 -> Colors.sushi_lime_200
                300 -> Colors.sushi_lime_300
                400 -> Colors.sushi_lime_400
                600 -> Colors.sushi_lime_600
                700 -> Colors.sushi_lime_700
                800 -> Colors.sushi_lime_800
                900 -> Colors.sushi_lime_900
                else -> Colors.sushi_lime_500
                // @formatter:on
            }
            "yellow" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_yellow_050
                100 -> Colors.sushi_yellow_100
                200 -> Colors.sushi_yellow_200
                300 -> Colors.sushi_yellow_300
                400 -> Colors.sushi_yellow_400
                600 -> Colors.sushi_yellow_600
                700 -> Colors.sushi_yellow_700
                800 -> Colors.sushi_yellow_800
                900 -> Colors.sushi_yellow_900
                else -> Colors.sushi_yellow_500
                // @formatter:on
            }
            "orange" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_orange_050
                100 -> Colors.sushi_orange_100
                200 -> Colors.sushi_orange_200
                300 -> Colors.sushi_orange_300
                400 -> Colors.sushi_orange_400
                600 -> Colors.sushi_orange_600
                700 -> Colors.sushi_orange_700
                800 -> Colors.sushi_orange_800
                900 -> Colors.sushi_orange_900
                else -> Colors.sushi_orange_500
                // @formatter:on
            }
            "brown" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_brown_050
                100 -> Colors.sushi_brown_100
                200 -> Colors.sushi_brown_200
                300 -> Colors.sushi_brown_300
                400 -> Colors.sushi_brown_400
                600 -> Colors.sushi_brown_600
                700 -> Colors.sushi_brown_700
                800 -> Colors.sushi_brown_800
                900 -> Colors.sushi_brown_900
                else -> Colors.sushi_brown_500
                // @formatter:on
            }
            "grey" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_grey_050
                100 -> Colors.sushi_grey_100
                200 -> Colors.sushi_grey_200
                300 -> Colors.sushi_grey_300
                400 -> Colors.sushi_grey_400
                600 -> Colors.sushi_grey_600
                700 -> Colors.sushi_grey_700
                800 -> Colors.sushi_grey_800
                900 -> Colors.sushi_grey_900
                else -> Colors.sushi_grey_500
                // @formatter:on
            }
            "black" -> Colors.sushi_black
            "white" -> Colors.sushi_white
            "cider" -> when (shade) {
                // @formatter:off
                50 -> Colors.sushi_cider_050
                100 -> Colors.sushi_cider_100
                200 -> Colors.sushi_cider_200
                300 -> Colors.sushi_cider_300
                400 -> Colors.sushi_cider_400
                600 -> Colors.sushi_cider_600
                700 -> Colors.sushi_cider_700
                800 -> Colors.sushi_cider_800
                900 -> Colors.sushi_cider_900
                else -> Colors.sushi_cider_500
                // @formatter:on
            }
            // Unknown color names fall back to red 500 whatever the shade
            else -> Colors.sushi_red_500
        }
        // ContextCompat.getColor throws Resources.NotFoundException if the id cannot be found, and
        // on newer API levels it applies the context's theme.
        return ContextCompat.getColor(context, color)
    }
}
