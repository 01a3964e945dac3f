/*
 * Supplies a color as an Int, or null when there is none.
 */
package sushi.ui.styling

interface ColorProvider {
    fun getColor(): Int?
}
