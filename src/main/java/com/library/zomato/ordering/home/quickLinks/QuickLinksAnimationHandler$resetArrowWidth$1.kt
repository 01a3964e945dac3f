/*
 * Looks up arrow_rectangle and bottom_view under the handler's arrowRootView, then sets the
 * rectangle's width to the bottom view's current width.
 */
package com.library.zomato.ordering.home.quickLinks

import android.view.View
import com.library.ordering.app.R
import app.quicklinks.ui.ArrowHandler

class `QuickLinksAnimationHandler$resetArrowWidth$1`(private val handler: ArrowHandler): () -> Unit {
    override fun invoke() {
        val arrowRectangle = handler.arrowRootView.findViewById<View>(R.id.arrow_rectangle)
        val bottomView = handler.arrowRootView.findViewById<View>(R.id.bottom_view)
        val layoutParams = arrowRectangle.layoutParams
        layoutParams.width = bottomView.width
        // The layoutParams are assigned back to the view so that the new width takes effect.
        arrowRectangle.layoutParams = layoutParams
    }
}
