/*
 * Bridges a ViewPropertyAnimatorCompat animation back to BaseItemAnimation. It clears leftover
 * translation when the animation starts and, when it ends, reports that the holder has disappeared
 * and takes the holder out of the animating set.
 */
package app.ui.rv.animation

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.recyclerview.widget.RecyclerView

internal class ViewAnimationListener(
    private val adapter: BaseItemAnimation,
    private val holder: RecyclerView.ViewHolder,
    private val translateX: Int,
    private val translateY: Int,
    private val viewPropertyAnimator: ViewPropertyAnimatorCompat
) : BaseItemAnimation.Listener() {
    override fun onAnimationStart(view: View) {
        // Only the axes given a nonzero offset are reset, so translation on an axis that is not
        // animated is left as it is.
        if (translateX != 0) view.translationX = 0f
        if (translateY != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(view: View) {
        // Clears the listener before reporting to the adapter, so this callback does not run again
        // if the animator is reused.
        viewPropertyAnimator.setListener(null)
        adapter.onDisappearAnimationFinished(holder)
        adapter.viewAnimationHolders.remove(holder)
        adapter.dispatchFinishedWhenDone()
    }

    override fun onAnimationCancel(view: View) {
        // A cancel only notifies the adapter; the end callback handles removing the holder.
        adapter.onViewAnimationCancelled()
    }

}
