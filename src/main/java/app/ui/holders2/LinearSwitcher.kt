/*
 * Lays all of a container's items out in a row and rotates them. Each step removes the leftmost
 * view under a slide and bounds transition and appends a new view bound to the item just removed,
 * so the row cycles. setContainer rebuilds the children and calls scheduleNext, which posts the
 * base runnable after a fixed delay. Each run calls showItem, which plays the transition and only
 * then advances currentIndex. The first child fills the remaining width and shows its title, while
 * the rest wrap their content.
 */
package app.ui.holders2

import android.transition.ChangeBounds
import android.transition.Slide
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import app.Dimen
import app.LayoutIds
import app.ResourceIds
import app.ui.models.TimedDuration
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer
import d.b.b.a.cache.CacheStore

class LinearSwitcher<T>(
    data: TimedDuration,
    val linearContainer: LinearLayout?,
    val bottomTitle: View?,
    communicator: ViewCommunicator<T>
) : AnimSwitcherBase<T>(linearContainer, data, communicator) {


    init {
        hideViews()
    }

    override fun setContainer(container: ViewSwitcherAnimContainer<T>?) {
        this.container = container
        linearContainer?.removeCallbacks(autoSwitchRunnable)
        this.container?.isAnimationRunning = false
        hideViews()
        // Reset before rebuilding, so the first step of playSlideTransition appends the item at
        // index 0, which is the child it removes.
        currentIndex = 0
        val containerData = this.container?.data
        if (containerData.isNullOrEmpty()) {
            linearContainer?.visibility = View.GONE
            bottomTitle?.visibility = View.INVISIBLE
        } else {
            linearContainer?.visibility = View.VISIBLE
            bottomTitle?.visibility = View.VISIBLE
            linearContainer?.removeAllViews()
            // Each view is inflated with no parent and is not added here; it is passed with the
            // layout to bindItemView. Only index 0 gets the weighted params and a visible title.
            for (index in containerData.withIndex()) {
                val child = createItemView(index.index == 0)
                linearContainer?.let {
                    communicator.bindItemView(child, index.value, it)
                }
            }
            
            
        }
        scheduleNext()
    }

    override fun showItem(index: Int) {
        if (linearContainer != null) {
            val data = container?.data?.getOrNull(index % getItemCount())
            if (data == null) {
                hideViews()
            } else {

                if (getItemCount() > 1) {
                    try {
                        playSlideTransition()
                    } catch (e: Exception) {
                        CacheStore.appCommunicator?.logException(e)
                    }
                    // Set after the transition, which binds the data at the old currentIndex. With
                    // items A, B, C and index 0, showItem(1) drops A and appends A, giving B, C,
                    // A; then showItem(2) gives C, A, B.
                    currentIndex = index
                }
            }
        }
    }

    override fun scheduleNext() {
        if (canAutoSwitch()) {
            // Fixed delay between slides
            container?.isAnimationRunning = linearContainer?.postDelayed(autoSwitchRunnable, 3300) ?: false
        }
    }

    fun createItemView(isFirst: Boolean): View? {
        var view: View? = null
        val context = linearContainer?.context
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.let {
            view = it.inflate(
                LayoutIds.v2_res_cart_type_3_bottom_switcher,
                null,
                false
            )
        }
        view?.layoutParams = createLayoutParams(isFirst)
        view?.findViewById<ZTextView>(ResourceIds.bottom_container_title)?.visibility = if (isFirst) View.VISIBLE else View.GONE
        return view
    }

    fun createLayoutParams(isFirst: Boolean): LinearLayout.LayoutParams {
        // Both branches use the size_36 pixel height, or WRAP_CONTENT when there is no context;
        // only the width differs, with 0 and weight 1 for the first child.
        return if (isFirst) {
            val height = linearContainer?.context?.resources?.getDimensionPixelSize(Dimen.size_36) ?: LinearLayout.LayoutParams.WRAP_CONTENT
            LinearLayout.LayoutParams(0, height, 1f)
        } else {
            val height = linearContainer?.context?.resources?.getDimensionPixelSize(Dimen.size_36) ?: LinearLayout.LayoutParams.WRAP_CONTENT
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height)
        }
    }

    fun hideViews() {
        linearContainer?.visibility = View.GONE
        bottomTitle?.visibility = View.INVISIBLE
    }

    override fun onSecondaryAction() {
        if (getItemCount() > 1) {
            stopAnimation()
        }
    }

    // Slides out the first child and appends the current item at the end
    fun playSlideTransition() {
        if (linearContainer != null) {
            val firstChild = linearContainer.getChildAt(0)
            val secondChild = linearContainer.getChildAt(1) as? ViewGroup
            val transition = TransitionSet()
            val slideTransition = Slide(Gravity.END)
            val boundsTransition = ChangeBounds()
            transition.addTransition(slideTransition)
            transition.addTransition(boundsTransition)
            transition.interpolator = DecelerateInterpolator()
            // The second child becomes the first once the removal runs, so its title is shown
            // before the transition starts.
            secondChild?.findViewById<ZTextView>(ResourceIds.bottom_container_title)?.visibility = View.VISIBLE
            firstChild?.let {
                transition.excludeTarget(firstChild, true)
            }
            // Must come before the removal and rebinding so the transition captures the starting
            // layout to animate from.
            TransitionManager.beginDelayedTransition(linearContainer, transition)
            linearContainer.removeViewAt(0)
            linearContainer.getChildAt(0)?.layoutParams = createLayoutParams(true)
            val item = createItemView(false)
            container?.data?.get(currentIndex)?.let { 
                communicator.bindItemView(item, it, linearContainer)
            }
        }
    }
    
}
