/*
 * Shows the progress overlay over the row at the given adapter position. It makes the container
 * visible, dims the list to the activity's dimmedAlpha, moves the container level with the row and
 * restarts the bar from zero. If that row has no laid-out view, the overlay still shows and the
 * list still dims, but nothing moves or animates.
 */
package app.gold.unlock.view

import android.view.View
import android.widget.ProgressBar
import app.ui.animation.ProgressAnimation
import app.ui.binding3.GoldUnlockActivityBinding
import com.application.zomato.red.nitro.unlockflow.view.GoldUnlockActivity

class ProgressAnimationRunnable(val activity: GoldUnlockActivity, val position:Int, val progressBar:ProgressBar, val animation: ProgressAnimation) : Runnable {
    override fun run() {
        val binding = activity.binding as GoldUnlockActivityBinding
        binding.progressContainer.visibility = View.VISIBLE
        binding.rv.alpha = activity.dimmedAlpha
        binding.rv.layoutManager?.findViewByPosition(position)?.let {
            // translationY is measured from the container's layout top, so subtracting top aligns
            // it with the row. For example, a row at y 600 and a container top of 200 give 400.
            binding.progressContainer.translationY = (it.y) - (binding.progressContainer.top)
            progressBar.progress = 0
            progressBar.startAnimation(animation)
        }
    }

}
