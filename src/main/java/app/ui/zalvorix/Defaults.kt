/*
 * Shared shade strings and a zero float fallback for styling helpers.
 */
package app.ui.zalvorix

internal class Defaults {
companion object {
    const val SHADE_100 = "100"
    const val SHADE_200 = "200"
    const val DEFAULT_FLOAT = 0f
}
}
