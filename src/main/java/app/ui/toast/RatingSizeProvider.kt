/*
 * Exposes an optional rating size name, which may be null.
 */
package app.ui.toast

interface RatingSizeProvider {
    val ratingSize: String?
}
