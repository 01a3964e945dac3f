/*
 * Rotates through a container's items on a host view using a runnable that reposts itself. Each
 * run shows the next index through the subclass's showItem, then reposts itself after the
 * duration's durationInBetween. Subclasses start the chain in scheduleNext and rebind in
 * setContainer. The container's isAnimationRunning flag stops a second chain from starting, and
 * any key in its animationPauserSet blocks a restart.
 */
package app.ui.holders2

import android.view.View
import app.ui.models.TimedDuration
import app.ui.snippets.ActionCallbacks
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer

abstract class AnimSwitcherBase <T> (
    val view: View?,
    val animDuration: TimedDuration,
    val communicator: ViewCommunicator<T>
) : AnimationPauser, ActionCallbacks {


    @JvmField
    var container: ViewSwitcherAnimContainer<T>? = null

    var currentIndex = 0

    val autoSwitchRunnable: Runnable = object : Runnable {
        override fun run() {
            val newIndex = (currentIndex + 1) % getItemCount()
            if (view != null && container?.data != null) {
                showItem(newIndex)
            }
            container?.also { container ->
                val data = container.data
                if (data != null) {
                    container.isAnimationRunning = true
                    val delay = animDuration.durationInBetween.toLong()
                    // postDelayed returns a Boolean, so this check is true whenever the view
                    // exists, and the chain stays marked running; the flag falls to false only
                    // when there is no view or no data.
                    if (view?.postDelayed(this, delay) != null) {
                        return
                    }
                }
            }
            container?.isAnimationRunning = false
        }
    }

    override fun addPauser(key: String) {
        container?.animationPauserSet?.add(key)
        stopAnimation()
    }

    override fun removePauser(key: String) {
        container?.animationPauserSet?.remove(key)
        scheduleNext()
    }

    override fun onPrimaryAction() {
        scheduleNext()
    }
    
    fun getItemCount(): Int {
        // Never below 1, so the modulo in the runnable is safe; null, empty or single-item data
        // all give 1, which turns switching off.
        return container?.data?.size?.takeIf { it > 1 } ?: 1
    }

    fun stopAnimation() {
        if (getItemCount() > 1) {
            view?.removeCallbacks(autoSwitchRunnable)
            container?.isAnimationRunning = false
        }
    }

    fun canAutoSwitch(): Boolean {
        return (container?.isAnimationRunning == false) && 
                getItemCount() > 1 && 
                container?.animationPauserSet.isNullOrEmpty()
    }

    abstract fun scheduleNext()

    abstract fun setContainer(container: ViewSwitcherAnimContainer<T>?)

    abstract fun showItem(index: Int)
    
}
