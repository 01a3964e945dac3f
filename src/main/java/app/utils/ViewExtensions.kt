package app.utils

import android.view.View
import android.view.ViewTreeObserver

/** Runs the block once, after the view's next layout pass. */
fun View.runOnLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
