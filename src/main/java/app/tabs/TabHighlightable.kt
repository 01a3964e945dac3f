/*
 * Implementers receive a flag turning their highlighted state on or off.
 */
package app.tabs

interface TabHighlightable {
    fun setHighlighted(isHighlighted: Boolean)
}
