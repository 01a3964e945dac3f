/*
 * Rotates the view back to 0 degrees when expanded is true and to 90 degrees when it is false or
 * null, using ViewHelper.animateRotation.
 */
package app.ui.zalvorix

import android.view.View

internal class RotationRunnable(
    private val expanded: Boolean?,
    private val view: View,
    private val rotationDuration: Int,
) : Runnable {
    override fun run() {
        if (expanded == true) {
            ViewHelper.animateRotation(view, 0f, rotationDuration)
        } else {
            ViewHelper.animateRotation(view, 90f, rotationDuration)
        }
    }
}
