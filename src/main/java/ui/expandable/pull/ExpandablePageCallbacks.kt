/*
 * Bridges a StandaloneExpandablePageLayout's callbacks to a pull-collapsible activity and its
 * helper. When expansion starts, it finishes the helper's activity without a window animation.
 * When expansion ends, it cross-fades the layout background through the helper's transition
 * drawable. Scrolling and the end of an animation put the plain page background back. Pulls and
 * drag-state changes are forwarded to the helper's activity, and a change to dragged also finishes
 * mActivity.
 */
package ui.expandable.pull

import android.view.View
import com.zomato.sushilib.organisms.stacks.page.PullCollapsibleActivityHelper
import com.zomato.sushilib.organisms.stacks.page.StandaloneExpandablePageLayout
import com.zomato.sushilib.organisms.stacks.page.SushiPullCollapsibleActivity

class ExpandablePageCallbacks(
        private val mActivity: SushiPullCollapsibleActivity,
        private val mLayout: StandaloneExpandablePageLayout,
        private val mActivityHelper: PullCollapsibleActivityHelper,
        private val mView: View
) :
        StandaloneExpandablePageLayout.Callbacks {
    override fun onExpandStart() {
        mActivityHelper.activityFinished =true
        mActivityHelper.activity.finish()
        // Zero enter and exit animations, so the finish shows no window transition.
        mActivity.overridePendingTransition(0, 0)
    }

    override fun onExpandEnd() {
        // The transition drawable is already showing, so the fade is not restarted.
        if (mLayout.background == mActivityHelper.transitionDrawable) {
            return
        }
        // getAndSet lets only one caller through while the flag is set. The flag is cleared as
        // soon as the 300 ms transition has been started, not when it ends.
        if (!mActivityHelper.transitionInProgress.getAndSet(true)) {
            mActivityHelper.transitionDrawable.resetTransition()
            mLayout.background = mActivityHelper.transitionDrawable
            mActivityHelper.transitionDrawable.startTransition(300)
            mActivityHelper.transitionInProgress.compareAndSet(true, false)
        }
    }

    override fun onScroll(delta: Float, translationY: Float, over: Boolean, up: Boolean, released: Boolean) {
        // Any running fade is replaced by the plain page background while the user pulls.
        mLayout.background = mActivityHelper.pageBackground
        mActivityHelper.activity.onPull(delta, translationY, over, up, released)
    }

    override fun onDragStateChanged(dragged: Boolean) {
        mActivityHelper.activity.onPageRelease(dragged)
        if (dragged) {
            mActivity.finish()
        }
    }

    override fun onAnimationStart(duration: Long) {}


    override fun onAnimationEnd(delay: Long) {
        mLayout.background = mActivityHelper.pageBackground
    }
}
