/*
 * Declares a single getSpacing contract that returns an Int spacing.
 */
package app.grid

interface SpacingProvider {
    fun getSpacing() : Int
}
