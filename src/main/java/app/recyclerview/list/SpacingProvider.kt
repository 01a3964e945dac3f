/*
 * Supplies an item's spacing for each of its four sides.
 */
package app.recyclerview.list

interface SpacingProvider {
    fun getLeftSpacing():Int
    fun getRightSpacing():Int
    fun getTopSpacing():Int
    fun getBottomSpacing():Int
}
