package app.quicklinks.ui

import android.view.View
import app.utils.runOnLayout
import com.library.zomato.ordering.home.quickLinks.`QuickLinksAnimationHandler$resetArrowWidth$1`
import com.library.zomato.ordering.home.quickLinks.`QuickLinksAnimationHandler$startAnimation$1`
import com.library.zomato.ordering.home.quickLinks.`QuickLinksAnimationHandler$startAnimation$2`
import com.library.zomato.ordering.home.quickLinks.`QuickLinksAnimationHandler$startAnimation$3`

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

    /**
     * The quick links page's arrow (the QuickLinksFragment's QuickLinksAnimationHandler): sizes the
     * arrow to the bottom view, then plays the arrow and shake of startView towards endView;
     * isAnimating holds until the set ends or is cancelled, then onEnd runs.
     */
    fun startAnimation(startView: View, endView: View,
                       onStart: () -> Unit = `QuickLinksAnimationHandler$startAnimation$1`,
                       onEnd: () -> Unit = `QuickLinksAnimationHandler$startAnimation$2`) {
        isAnimating = true
        resetArrowWidth()
        `QuickLinksAnimationHandler$startAnimation$3`(this, startView, endView, onStart).invoke().apply {
            addListener(ArrowEndListener(this@ArrowHandler, onEnd))
            start()
        }
    }

    fun resetArrowWidth() = `QuickLinksAnimationHandler$resetArrowWidth$1`(this).invoke()
}
