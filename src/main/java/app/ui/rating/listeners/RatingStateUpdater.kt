/*
 * Does nothing while the block is detached from its window. In state 3 or 1 it shows the loading
 * layout and reset button, hides the progress view and status icon, makes the loader text
 * invisible, and then sets state 1 and reports it.
 */
package app.ui.rating.listeners

import android.view.View
import com.zomato.ui.android.rating.ZRatingBlockExtended

class RatingStateUpdater(private val ratingBlock: ZRatingBlockExtended) : Runnable {
    override fun run() {
        if (!ratingBlock.isAttachedToWindow) {
            return
        }
        val state: Int = ratingBlock.state
        if (state == 3 || state == 1) {
            ratingBlock.loadingLayout?.setVisibility(View.VISIBLE)
            ratingBlock.progressView?.setVisibility(View.GONE)
            ratingBlock.statusIcon?.setVisibility(View.GONE)
            ratingBlock.loaderText?.setVisibility(View.INVISIBLE)
            ratingBlock.resetButton?.setVisibility(View.VISIBLE)
            ratingBlock.state = 1
            ratingBlock.onStateChangeListener?.onStateChanged(1)
        }
    }
}
