/*
 * Tracks one add animator for an ItemAnimationAdapter: on start it reports that an animator is
 * running, and on end it clears the holder from the running set so the adapter can signal when all
 * animations are done.
 */
package app.ui.rv.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.RecyclerView

class AddAnimationListener(
    private val adapter: ItemAnimationAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val animator: Animator
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator?) {
        adapter.onAnimatorStarted()
    }

    override fun onAnimationEnd(animation: Animator?) {
        // The listener detaches itself first so it cannot fire again for this animator.
        animator.removeListener(this)
        adapter.onAppearAnimationFinished(holder)
        adapter.runningAnimatorHolders.remove(holder)
        adapter.dispatchFinishedWhenDone()
    }

}
