package app.quicklinks.ui

import android.view.View
import app.utils.runOnLayout

class ArrowHandler(val arrowRootView: View) {
    companion object {
        const val DEFAULT_ARROW_WIDTH = -1f
    }

    var isAnimating = false

    init {
        // Reset the saved arrow width once the arrow root view is laid out
        arrowRootView.runOnLayout { savedArrowWidth = arrowRootView.width.toFloat() }
    }

    val animation = ArrowAnimationHelper()
    /**
     * Holds -1 until the root view is measured.
     */
    var savedArrowWidth: Float = DEFAULT_ARROW_WIDTH
}
