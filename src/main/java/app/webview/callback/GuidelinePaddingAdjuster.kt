/*
 * Runnable that moves the fragment's bottom guideline so the layout accounts for negative bottom
 * padding on the container. It reads the fragment's container when it runs, so the padding must
 * already be set by then.
 */
package app.webview.callback

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.view.ids.ViewIds
import com.library.zomato.ordering.webview.WebViewFragment

class GuidelinePaddingAdjuster(val fragment: WebViewFragment) : Runnable {

    // Moves the bottom guideline up by the container's negative bottom padding.
    override fun run() {
        val container = fragment.container
        // A missing container, or zero or positive bottom padding, leaves the guideline untouched.
        if (container == null || !(container.getPaddingBottom() < 0)) {
            return
        }
        val guideline = container.findViewById<Guideline>(ViewIds.guideline_bottom)
        val params = guideline.getLayoutParams() as ConstraintLayout.LayoutParams
        // Example: a bottom padding of -48 px sets guideEnd to 48 px from the bottom edge.
        params.guideEnd = container.getPaddingBottom() * -1
        guideline.setLayoutParams(params)
    }
}
