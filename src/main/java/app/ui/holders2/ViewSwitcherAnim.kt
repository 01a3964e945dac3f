/*
 * Rotates a container's items through an Android ViewSwitcher, using in and out animations loaded
 * from the switch data. setContainer resets the switcher and calls scheduleNext. That call either
 * posts the base runnable at once or, when switching is not allowed, shows item 0 without
 * rotating. Each run calls showItem, which binds the switcher's hidden view, flips to it and binds
 * details onto the switcher.
 */
package app.ui.holders2

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import com.zomato.ui.lib.data.AnimationComponent
import com.zomato.ui.lib.data.SwitchAnimData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer
import d.b.b.a.cache.CacheStore

class ViewSwitcherAnim<T>(
    val data: SwitchAnimData,
    val switcher: ViewSwitcher?,
    views: Pair<View, View>,
    communicator: ViewCommunicator<T>
) : AnimSwitcherBase<T>(switcher, data, communicator) {

    /**
     * Built before the init block runs, since Kotlin runs initializers in declaration order; both
     * are null when the switcher or its context is missing.
     */
    val inAnimation: Animation? = createAnimation(data.inAnimationComponent)
    val outAnimation: Animation? = createAnimation(data.outAnimationComponent)

    init {
        hideSwitcher()
        switcher?.inAnimation = inAnimation
        switcher?.outAnimation = outAnimation
    }

    override fun setContainer(container: ViewSwitcherAnimContainer<T>?) {
        this.container = container
        resetSwitcher()
        scheduleNext()
    }

    override fun showItem(index: Int) {
        if (switcher == null) {
            return
        }
        val data =
            container?.data?.getOrNull(index % getItemCount())
        if (data == null) {
            hideSwitcher()
            return
        }
        switcher.visibility = View.VISIBLE
        // The hidden child is bound before showNext so the incoming animation reveals the new
        // item.
        val next = switcher.getNextView()
        communicator.bindItemView(next, data, switcher)
        if (getItemCount() > 1) {
            try {
                switcher.showNext()
            } catch (e: Exception) {
                CacheStore.appCommunicator?.logException(e)
            }
            currentIndex = index
        }
        // Details are bound even for a single item, where no flip happens and currentIndex is left
        // unchanged.
        communicator.bindDetails(data, switcher)
    }

    override fun scheduleNext() {
        if (canAutoSwitch()) {
            // Posted without a delay, so after a reset (currentIndex 0) the first run shows index
            // 1; with three items the order is 1, 2, 0.
            container?.isAnimationRunning = switcher?.post(autoSwitchRunnable) ?: false
        } else {
            // Without auto switching only the first item is shown
            val data = container?.data?.getOrNull(0)
            if (data == null) {
                switcher?.visibility = View.GONE
            } else {
                // This branch also runs when a rotation is already marked running; resetSwitcher
                // then removes its pending runnable and clears the flag.
                resetSwitcher()
                switcher?.visibility = View.VISIBLE
                val child = switcher?.getNextView()
                switcher?.let { communicator.bindItemView(child, data, it) }
                switcher?.let { communicator.bindDetails(data, it) }
                switcher?.getCurrentView()?.visibility = View.GONE
                switcher?.getNextView()?.visibility = View.VISIBLE
                currentIndex = 1
            }
        }
    }

    fun hideSwitcher() {
        switcher?.visibility = View.GONE
    }

    fun resetSwitcher() {
        switcher?.reset()
        switcher?.removeCallbacks(autoSwitchRunnable)
        container?.isAnimationRunning = false
        hideSwitcher()
        currentIndex = 0
    }

    override fun onSecondaryAction() {
        if (getItemCount() > 1) {
            stopAnimation()
            // Resetting also hides the switcher until the next scheduleNext call.
            resetSwitcher()
        }
    }
    
    private fun createAnimation(component: AnimationComponent): Animation? {
        return if (switcher == null || switcher.context == null) {
            null
        } else {
            AnimationUtils.loadAnimation(
                switcher.context,
                component.animationLayout
            ).apply {
                duration = component.durationMillis.toLong()
                component.interpolator?.let { interpolator = it }
            }
        }
    }
    
}
