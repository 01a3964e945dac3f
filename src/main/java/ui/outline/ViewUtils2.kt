/*
 * View extensions for running code once a view has been laid out and for reading the part of a
 * view that is visible on screen.
 */
package ui.outline

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs the block at once if the view is already laid out or shown in the layout editor. Otherwise
 * it waits for the first pre-draw pass after layout, removing its listener so the block runs only
 * once. At a pre-draw pass where the view is still GONE, it logs a warning, drops the listener and
 * never runs the block.
 */
fun View.executeOnMeasure(block: () -> Unit) {
    if (this.isInEditMode || this.isLaidOut) {
        block()
    } else {
        this.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (this@executeOnMeasure.isLaidOut) {
                        this@executeOnMeasure.viewTreeObserver.removeOnPreDrawListener(this)
                        block()
                    } else if (this@executeOnMeasure.visibility == View.GONE) {
                        Log.w(
                            "Views",
                            "View\'s visibility is set to " +
                                    "Gone. It\'ll never be measured: ${if (this@executeOnMeasure.id == View.NO_ID) "no id" else resources
                                        .getResourceEntryName(this@executeOnMeasure.id)}"
                        )
                        this@executeOnMeasure.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    // Returning true lets the current draw go ahead.
                    return true
                }
            })
    }
}

fun View.visibleRect() = Rect()
    .let {
        this.getGlobalVisibleRect(it)
        Rect(
            it.left,
            it.top,
            it.right,
            it.bottom
        )
    }
