/*
 * It exposes the viewport width and height as integers, with no unit stated here.
 */
package app.ui.models.contract

interface Viewport {
    val viewportWidth: Int
    val viewportHeight: Int
}
