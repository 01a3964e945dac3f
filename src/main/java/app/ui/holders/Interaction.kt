/*
 * A single-method callback that runs when an interactive view is tapped.
 */
package app.ui.holders

interface Interaction {
    fun onTap()
}
